/*
 * Provides LotteryViewModel through Dagger's Factory. get() asks both providers for their current
 * values on each call, then routes them through provideViewModel to the module. A null from the
 * module ends in a NullPointerException rather than a null view model.
 */
package org.sollador.android.ui.screen.club.lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.club.LotteryViewModel;
import app.data.DataManager;
import io.reactivex.disposables.CompositeDisposable;

public final class LotteryModuleFactory implements Factory<LotteryViewModel> {
    private final LotteryModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public LotteryModuleFactory(LotteryModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public LotteryViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    /**
     * Static, so a caller that already has the module, DataManager and CompositeDisposable can
     * build the view model without any providers.
     */
    public static LotteryViewModel provideViewModel(LotteryModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
