/*
 * Each call constructs a new LotteryCodeViewModel from the supplied DataManager and
 * CompositeDisposable, and the module itself stores nothing.
 */
package org.sollador.android.ui.screen.club.lotterycode.module;

import app.data.DataManager;
import app.di.i0.LotteryCodeViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LotteryCodeModule {
    public LotteryCodeViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new LotteryCodeViewModel(dataManager, componentConfig);
    }
}
