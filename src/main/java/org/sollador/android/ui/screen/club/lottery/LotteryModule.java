/*
 * Creates a fresh LotteryViewModel per call from the two arguments, holding no state between
 * calls.
 */
package org.sollador.android.ui.screen.club.lottery;

import app.club.LotteryViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class LotteryModule {

    public LotteryViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new LotteryViewModel(dataManager, componentConfig);
    }
}
