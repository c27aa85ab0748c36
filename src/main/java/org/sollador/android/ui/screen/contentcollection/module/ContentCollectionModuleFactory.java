/*
 * Adapts ContentCollectionModule to Dagger's Factory for ContentCollectionViewModel. The providers
 * are kept unresolved until get() runs, and are then queried on every call. Their values pass
 * through provideViewModel to the module, and a null result ends in a NullPointerException instead
 * of reaching the caller.
 */
package org.sollador.android.ui.screen.contentcollection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.h2.ContentCollectionViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ContentCollectionModuleFactory implements Factory<ContentCollectionViewModel> {
    private final ContentCollectionModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ContentCollectionModuleFactory(ContentCollectionModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ContentCollectionViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static ContentCollectionViewModel provideViewModel(ContentCollectionModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        // Fails with this message if the non-final module's createViewModel is overridden to
        // return null.
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
