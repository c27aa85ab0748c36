package org.sollador.android.ui.screen.downloadqualities.module;

import app.data.DataManager;
import app.di.h2b.DownloadQualitiesViewModel;

import f.b.a0.b_2;

public class DownloadQualitiesModule {

    public DownloadQualitiesViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new DownloadQualitiesViewModel(dataManager, componentConfig);
    }
}
