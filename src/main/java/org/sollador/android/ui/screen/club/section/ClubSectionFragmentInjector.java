/*
 * Fills a LeaderBoardFragment's mViewModelFactoryActivity with the given holder of
 * LeaderBoardViewModel, overwriting any previous value.
 */
package org.sollador.android.ui.screen.club.section;

import app.di.g0.LeaderBoardFragment;
import app.di.g0.LeaderBoardViewModel;
import app.viewmodel.ViewModelHolder;

public final class ClubSectionFragmentInjector {
    public static void injectProvider(LeaderBoardFragment instance, ViewModelHolder<LeaderBoardViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
