/*
 * Creates a new ComingSoonViewModel per call from the given DataManager and CompositeDisposable,
 * with no state kept in the module.
 */
package org.sollador.android.ui.screen.comingsoon.module;

import app.data.DataManager;
import app.di.n.ComingSoonViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ComingSoonModule {

    public ComingSoonViewModel createViewModel(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ComingSoonViewModel(dataManager, componentConfig);
    }
}
