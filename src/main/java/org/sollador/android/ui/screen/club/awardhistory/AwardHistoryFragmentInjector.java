/*
 * Gives the fragment its ViewModelHolder by writing mViewModelFactoryActivity directly, so that
 * field must stay reachable from this package.
 */
package org.sollador.android.ui.screen.club.awardhistory;

import app.di.j0.AwardHistoryFragment;
import app.di.j0.AwardHistoryViewModel;
import app.viewmodel.ViewModelHolder;

public final class AwardHistoryFragmentInjector {
    public static void injectProvider(AwardHistoryFragment instance, ViewModelHolder<AwardHistoryViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
