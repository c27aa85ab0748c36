/*
 * Exposes ComingSoonModule as a Dagger Factory for ComingSoonViewModel. The constructor stores its
 * collaborators without resolving them. Each get() draws fresh values from both providers in
 * argument order and routes them through provideViewModel. That method forwards to the module and
 * refuses a null result.
 */
package org.sollador.android.ui.screen.comingsoon.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.n.ComingSoonViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ComingSoonModuleFactory implements Factory<ComingSoonViewModel> {
    private final ComingSoonModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ComingSoonModuleFactory(ComingSoonModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ComingSoonViewModel get() {
        // Nothing is memoised, so two calls build two separate view models.
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static ComingSoonViewModel provideViewModel(ComingSoonModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
