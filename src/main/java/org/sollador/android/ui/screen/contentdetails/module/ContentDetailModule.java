/*
 * Makes a new ContentDetailViewModel, the singular type and distinct from ContentDetailsViewModel,
 * from each DataManager and CompositeDisposable pair given.
 */
package org.sollador.android.ui.screen.contentdetails.module;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ContentDetailModule {

    public ContentDetailViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContentDetailViewModel(dataManager, componentConfig);
    }
}
