/*
 * Puts the supplied holder of ContentDetailViewModel, not ContentDetailsViewModel, into the
 * fragment's presenter field as given, with no null check.
 */
package app.ui.contentdetails;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails;

public final class FragmentContentDetailsInjector {
    public static void injectDetailsProvider(FragmentContentDetails instance, ViewModelHolder<ContentDetailViewModel> provider) {
        instance.presenter = provider;
    }
}
