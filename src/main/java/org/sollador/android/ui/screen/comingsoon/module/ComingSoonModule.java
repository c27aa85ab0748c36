package org.sollador.android.ui.screen.comingsoon.module;

import app.data.DataManager;
import app.di.n.ComingSoonViewModel;

import f.b.a0.b_2;

public class ComingSoonModule {

    public ComingSoonViewModel createViewModel(DataManager dataManager, b_2 componentConfig) {
        return new ComingSoonViewModel(dataManager, componentConfig);
    }
}
