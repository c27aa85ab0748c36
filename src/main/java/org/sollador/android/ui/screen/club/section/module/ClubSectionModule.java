package org.sollador.android.ui.screen.club.section.module;

import app.data.DataManager;
import org.sollador.android.ui.screen.club.section.ClubSectionViewModel;

import f.b.a0.b_2;

public class ClubSectionModule {

    public ClubSectionViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ClubSectionViewModel(dataManager, componentConfig);
    }
}
