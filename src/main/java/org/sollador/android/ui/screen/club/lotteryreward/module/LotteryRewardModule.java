/*
 * Returns a newly constructed LotteryRewardViewModel built from the DataManager and
 * CompositeDisposable given, and keeps no fields of its own.
 */
package org.sollador.android.ui.screen.club.lotteryreward.module;

import app.data.DataManager;
import app.di.h0.LotteryRewardViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LotteryRewardModule {

    public LotteryRewardViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new LotteryRewardViewModel(dataManager, componentConfig);
    }
}
