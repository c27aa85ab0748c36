package org.sollador.android.ui.screen.club.lottery;

import app.club.LotteryViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public class LotteryModule {

    public LotteryViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new LotteryViewModel(dataManager, componentConfig);
    }
}
