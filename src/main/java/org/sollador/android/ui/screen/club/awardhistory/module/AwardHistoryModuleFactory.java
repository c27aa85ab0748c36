/*
 * Supplies AwardHistoryViewModel instances through the Dagger Factory interface. get() pulls a
 * DataManager and a CompositeDisposable from the two providers and hands them, with the module, to
 * the static provideViewModel. That method delegates to the module and rejects a null result.
 * Nothing is cached, so every get() returns whatever the module builds for that call.
 */
package org.sollador.android.ui.screen.club.awardhistory.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.j0.AwardHistoryViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class AwardHistoryModuleFactory implements Factory<AwardHistoryViewModel> {
    private final AwardHistoryModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public AwardHistoryModuleFactory(AwardHistoryModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public AwardHistoryViewModel get() {
        // Java evaluates arguments left to right, so the DataManager provider is queried before
        // the CompositeDisposable one.
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static AwardHistoryViewModel provideViewModel(AwardHistoryModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
