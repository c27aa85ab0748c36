/*
 * Writes the supplied holder of ContentCollectionViewModel into the fragment's
 * mViewModelFactoryActivity field, replacing any earlier holder and checking nothing.
 */
package org.sollador.android.ui.screen.contentcollection;

import app.di.h2.ContentCollectionFragment;
import app.di.h2.ContentCollectionViewModel;
import app.viewmodel.ViewModelHolder;

public final class ContentCollectionFragmentInjector {
    public static void injectProvider(ContentCollectionFragment instance, ViewModelHolder<ContentCollectionViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
