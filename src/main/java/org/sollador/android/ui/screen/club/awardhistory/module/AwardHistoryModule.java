package org.sollador.android.ui.screen.club.awardhistory.module;

import app.data.DataManager;
import app.di.j0.AwardHistoryViewModel;

import f.b.a0.b_2;

public class AwardHistoryModule {

    public AwardHistoryViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new AwardHistoryViewModel(dataManager, componentConfig);
    }
}
