/*
 * Writes the given LotteryRewardViewModel holder into the fragment's mViewModelFactoryActivity
 * field, keeping the same reference and not checking it for null.
 */
package org.sollador.android.ui.screen.club.lotteryreward;

import app.di.h0.LotteryRewardFragment;
import app.di.h0.LotteryRewardViewModel;
import app.viewmodel.ViewModelHolder;

public final class LotteryRewardFragmentInjector {
    public static void injectProvider(LotteryRewardFragment instance, ViewModelHolder<LotteryRewardViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
