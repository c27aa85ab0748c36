package org.sollador.android.ui.screen.contentdetails.module;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailViewModel;

import f.b.a0.b_2;

public class ContentDetailModule {

    public ContentDetailViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ContentDetailViewModel(dataManager, componentConfig);
    }
}
