/*
 * Hands the ContactUsFragment its ViewModelHolder by direct assignment to
 * mViewModelFactoryActivity, with no null check.
 */
package org.sollador.android.ui.screen.contactus;

import app.di.q.ContactUsFragment;
import app.di.q.ContactUsViewModel;
import app.viewmodel.ViewModelHolder;

public final class ContactUsFragmentInjector {
    public static void injectProvider(ContactUsFragment instance, ViewModelHolder<ContactUsViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
