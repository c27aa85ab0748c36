package org.sollador.android.ui.screen.club.lotteryreward.module;

import app.data.DataManager;
import app.di.h0.LotteryRewardViewModel;

import f.b.a0.b_2;

public class LotteryRewardModule {

    public LotteryRewardViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new LotteryRewardViewModel(dataManager, componentConfig);
    }
}
