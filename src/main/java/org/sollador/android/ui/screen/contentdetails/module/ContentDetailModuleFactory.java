/*
 * Provides ContentDetailViewModel through Dagger's Factory by delegating to ContentDetailModule.
 * get() asks the DataManager provider and then the CompositeDisposable provider for values and
 * passes both, with the module, to provideViewModel. That method builds the view model and rejects
 * null. It serves the singular ContentDetailViewModel, the type FragmentContentDetailsInjector
 * stores, not the plural type.
 */
package org.sollador.android.ui.screen.contentdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ContentDetailModuleFactory
        implements Factory<ContentDetailViewModel> {
    private final ContentDetailModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ContentDetailModuleFactory(ContentDetailModule module, Provider<DataManager> dataManagerProvider,
                     Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ContentDetailViewModel get() {
        // Every call goes back to the providers and the module, so no view model is reused.
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    public static ContentDetailViewModel provideViewModel(ContentDetailModule module, DataManager dataManager,
                                                    CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
