package org.sollador.android.ui.screen.contactus;

import app.viewmodel.ViewModelHolder;

public final class ContactUsFragmentInjector {
    public static void injectProvider(ContactUsFragment instance, ViewModelHolder<ContactUsViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
