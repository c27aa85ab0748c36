/*
 * Builds a new AwardHistoryViewModel on every call from the DataManager and CompositeDisposable
 * passed in, and keeps no state of its own.
 */
package org.sollador.android.ui.screen.club.awardhistory.module;

import app.data.DataManager;
import app.di.j0.AwardHistoryViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AwardHistoryModule {

    public AwardHistoryViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new AwardHistoryViewModel(dataManager, componentConfig);
    }
}
