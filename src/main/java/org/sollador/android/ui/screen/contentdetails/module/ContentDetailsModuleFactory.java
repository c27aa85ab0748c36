/*
 * Supplies ContentDetailsViewModel, the plural type held by ContentDetailsBottomSheetInjector's
 * holder, through Dagger's Factory interface. The constructor stores the module and two providers.
 * get() resolves both providers anew each time and hands the values to provideViewModel. That
 * method delegates construction to ContentDetailsModule and throws NullPointerException if the
 * module returns null.
 */
package org.sollador.android.ui.screen.contentdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.ui.contentdetails.ContentDetailsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ContentDetailsModuleFactory
        implements Factory<ContentDetailsViewModel> {
    private final ContentDetailsModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ContentDetailsModuleFactory(ContentDetailsModule module, Provider<DataManager> dataManagerProvider,
                     Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ContentDetailsViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    /**
     * The module argument must be non-null, because createViewModel is invoked on it.
     */
    public static ContentDetailsViewModel provideViewModel(ContentDetailsModule module, DataManager dataManager,
                                                    CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
