package org.sollador.android.ui.screen.club.section.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import org.sollador.android.ui.screen.club.section.ClubSectionViewModel;
import f.b.a0.b_2;

public final class ClubSectionModuleFactory implements Factory<ClubSectionViewModel> {
    private final ClubSectionModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<b_2> componentConfigProvider;

    public ClubSectionModuleFactory(ClubSectionModule module, Provider<DataManager> dataManagerProvider,
            Provider<b_2> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ClubSectionViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static ClubSectionViewModel provideViewModel(ClubSectionModule module, DataManager dataManager,
            b_2 componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
