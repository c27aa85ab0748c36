/*
 * Returns a fresh ContentHistoryViewModel per call built from the supplied DataManager and
 * CompositeDisposable, and holds no state itself.
 */
package org.sollador.android.ui.screen.contenthistory.module;

import app.data.DataManager;
import app.di.j2.ContentHistoryViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ContentHistoryModule {
    public ContentHistoryViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContentHistoryViewModel(dataManager, componentConfig);
    }
}
