/*
 * Turns DownloadQualitiesModule into a Dagger Factory for DownloadQualitiesViewModel. The
 * constructor stores three final references that never change afterwards. Each get() obtains a
 * DataManager, then a CompositeDisposable, from the providers and hands them to the static
 * provideViewModel. That method asks the module for the view model and throws NullPointerException
 * when it gets null back.
 */
package org.sollador.android.ui.screen.downloadqualities.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.h2b.DownloadQualitiesViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class DownloadQualitiesModuleFactory
        implements Factory<DownloadQualitiesViewModel> {
    private final DownloadQualitiesModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public DownloadQualitiesModuleFactory(DownloadQualitiesModule module, Provider<DataManager> dataManagerProvider,
                      Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public DownloadQualitiesViewModel get() {
        // No caching, so repeated calls build separate view models from whatever the providers
        // return each time.
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static DownloadQualitiesViewModel provideViewModel(DownloadQualitiesModule module, DataManager dataManager,
                                                        CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
