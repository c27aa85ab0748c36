/*
 * Makes ContentHistoryModule available as a Dagger Factory for ContentHistoryViewModel.
 * Construction only stores the module and providers. Each get() resolves the DataManager and
 * CompositeDisposable providers, left to right, and passes their values through provideViewModel.
 * That method calls the module and converts a null result into a NullPointerException.
 */
package org.sollador.android.ui.screen.contenthistory.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.j2.ContentHistoryViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ContentHistoryModuleFactory implements Factory<ContentHistoryViewModel> {
    private final ContentHistoryModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ContentHistoryModuleFactory(ContentHistoryModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ContentHistoryViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static ContentHistoryViewModel provideViewModel(ContentHistoryModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        // Static, so the same null-checked construction can run without a factory instance or
        // providers.
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
