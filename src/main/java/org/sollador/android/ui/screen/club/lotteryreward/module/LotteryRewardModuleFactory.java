/*
 * Adapts LotteryRewardModule to Dagger's Factory for LotteryRewardViewModel. The three final
 * fields are set once in the constructor and never changed. Each get() fetches a DataManager and
 * then a CompositeDisposable from the providers and hands them to provideViewModel. That method
 * calls the module and throws if it returns null.
 */
package org.sollador.android.ui.screen.club.lotteryreward.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.h0.LotteryRewardViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class LotteryRewardModuleFactory implements Factory<LotteryRewardViewModel> {
    private final LotteryRewardModule module;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Read anew on every get(), so the disposable supplied depends on the provider's own scoping.
     */
    private final Provider<CompositeDisposable> componentConfigProvider;

    public LotteryRewardModuleFactory(LotteryRewardModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public LotteryRewardViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static LotteryRewardViewModel provideViewModel(LotteryRewardModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
