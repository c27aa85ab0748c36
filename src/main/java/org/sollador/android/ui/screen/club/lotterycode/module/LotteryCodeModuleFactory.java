/*
 * Wraps LotteryCodeModule as a Dagger Factory for LotteryCodeViewModel. The constructor only
 * stores the module and two providers and resolves nothing. Each get() then resolves both
 * providers and passes their values through provideViewModel to the module, whose result must be
 * non-null.
 */
package org.sollador.android.ui.screen.club.lotterycode.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.i0.LotteryCodeViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class LotteryCodeModuleFactory implements Factory<LotteryCodeViewModel> {
    private final LotteryCodeModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public LotteryCodeModuleFactory(LotteryCodeModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public LotteryCodeViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static LotteryCodeViewModel provideViewModel(LotteryCodeModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        // Dagger's checkNotNull throws NullPointerException with this message on null. Only a
        // subclass overriding the non-final createViewModel could produce one.
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
