/*
 * Provides LeaderBoardViewModel via Dagger's Factory by delegating to ClubSectionModule. get()
 * resolves the DataManager and CompositeDisposable providers each time it runs and passes them to
 * provideViewModel. A module result of null is turned into a NullPointerException carrying the
 * message shown.
 */
package org.sollador.android.ui.screen.club.section.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.g0.LeaderBoardViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ClubSectionModuleFactory implements Factory<LeaderBoardViewModel> {
    private final ClubSectionModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ClubSectionModuleFactory(ClubSectionModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public LeaderBoardViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    /**
     * The module parameter must not be null, since createViewModel is called on it directly.
     */
    public static LeaderBoardViewModel provideViewModel(ClubSectionModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
