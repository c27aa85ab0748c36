/*
 * Each call constructs a new ContentDetailsViewModel, the plural type distinct from
 * ContentDetailViewModel, from the given DataManager and CompositeDisposable.
 */
package org.sollador.android.ui.screen.contentdetails.module;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ContentDetailsModule {

    public ContentDetailsViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContentDetailsViewModel(dataManager, componentConfig);
    }
}
