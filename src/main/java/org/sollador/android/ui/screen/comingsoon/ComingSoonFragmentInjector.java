/*
 * Assigns the given holder to the ComingSoonFragment's mViewModelFactoryActivity field, storing
 * the reference unchecked and replacing any earlier one.
 */
package org.sollador.android.ui.screen.comingsoon;

import app.di.n.ComingSoonFragment;
import app.di.n.ComingSoonViewModel;
import app.viewmodel.ViewModelHolder;

public final class ComingSoonFragmentInjector {
    public static void injectProvider(ComingSoonFragment instance, ViewModelHolder<ComingSoonViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
