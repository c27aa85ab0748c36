/*
 * Puts the given holder of ContentHistoryViewModel into the fragment's mViewModelFactoryActivity
 * field, overwriting any prior value without a null check.
 */
package org.sollador.android.ui.screen.contenthistory;

import app.di.j2.ContentHistoryFragment;
import app.di.j2.ContentHistoryViewModel;
import app.viewmodel.ViewModelHolder;

public final class ContentHistoryFragmentInjector {
    public static void injectProvider(ContentHistoryFragment instance, ViewModelHolder<ContentHistoryViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
