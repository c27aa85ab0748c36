/*
 * Despite the module's name, each call builds a new LeaderBoardViewModel from the given
 * DataManager and CompositeDisposable.
 */
package org.sollador.android.ui.screen.club.section.module;

import app.data.DataManager;
import app.di.g0.LeaderBoardViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ClubSectionModule {

    public LeaderBoardViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new LeaderBoardViewModel(dataManager, componentConfig);
    }
}
