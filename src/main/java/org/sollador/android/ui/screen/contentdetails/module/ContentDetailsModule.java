package org.sollador.android.ui.screen.contentdetails.module;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailsViewModel;

import f.b.a0.b_2;

public class ContentDetailsModule {

    public ContentDetailsViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ContentDetailsViewModel(dataManager, componentConfig);
    }
}
