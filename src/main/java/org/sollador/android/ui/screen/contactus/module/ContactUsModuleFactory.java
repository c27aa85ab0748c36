/*
 * Turns ContactUsModule into a Dagger Factory for ContactUsViewModel. get() fetches the
 * DataManager, then the CompositeDisposable, from the stored providers and delegates to the static
 * provideViewModel. That method asks the module to build the view model and throws
 * NullPointerException if it returns null.
 */
package org.sollador.android.ui.screen.contactus.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.data.DataManager;
import app.di.q.ContactUsViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ContactUsModuleFactory implements Factory<ContactUsViewModel> {
    private final ContactUsModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> componentConfigProvider;

    public ContactUsModuleFactory(ContactUsModule module, Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> componentConfigProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.componentConfigProvider = componentConfigProvider;
    }

    @Override
    public ContactUsViewModel get() {
        return provideViewModel(module, dataManagerProvider.get(), componentConfigProvider.get());
    }

    /**
     * Usable without an instance, for callers that already hold all three inputs.
     */
    public static ContactUsViewModel provideViewModel(ContactUsModule module, DataManager dataManager,
            CompositeDisposable componentConfig) {
        return Preconditions.checkNotNull(module.createViewModel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
