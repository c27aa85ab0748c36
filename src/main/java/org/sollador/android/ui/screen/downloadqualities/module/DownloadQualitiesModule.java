/*
 * On each call, builds a new DownloadQualitiesViewModel wired to the DataManager and
 * CompositeDisposable the caller passes, keeping no state between calls.
 */
package org.sollador.android.ui.screen.downloadqualities.module;

import app.data.DataManager;
import app.di.h2b.DownloadQualitiesViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class DownloadQualitiesModule {

    public DownloadQualitiesViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new DownloadQualitiesViewModel(dataManager, componentConfig);
    }
}
