/*
 * Builds and returns a new ContentCollectionViewModel on each call, wiring in the DataManager and
 * CompositeDisposable passed by the caller.
 */
package org.sollador.android.ui.screen.contentcollection.module;

import app.data.DataManager;
import app.di.h2.ContentCollectionViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ContentCollectionModule {

    public ContentCollectionViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContentCollectionViewModel(dataManager, componentConfig);
    }
}
