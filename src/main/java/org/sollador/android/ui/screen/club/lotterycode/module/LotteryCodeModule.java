package org.sollador.android.ui.screen.club.lotterycode.module;

import app.data.DataManager;
import app.di.i0.LotteryCodeViewModel;

import f.b.a0.b_2;

public class LotteryCodeModule {
    public LotteryCodeViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new LotteryCodeViewModel(dataManager, componentConfig);
    }
}
