package org.sollador.android.ui.screen.contenthistory.module;

import app.data.DataManager;
import app.di.j2.ContentHistoryViewModel;

import f.b.a0.b_2;

public class ContentHistoryModule {
    public ContentHistoryViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ContentHistoryViewModel(dataManager, componentConfig);
    }
}
