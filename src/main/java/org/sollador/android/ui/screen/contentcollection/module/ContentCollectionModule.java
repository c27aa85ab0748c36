package org.sollador.android.ui.screen.contentcollection.module;

import app.data.DataManager;
import app.di.h2.ContentCollectionViewModel;

import f.b.a0.b_2;

public class ContentCollectionModule {

    public ContentCollectionViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ContentCollectionViewModel(dataManager, componentConfig);
    }
}
