package org.sollador.android.ui.screen.club.lotteryreward;

import app.viewmodel.ViewModelHolder;

public final class LotteryRewardFragmentInjector {
    public static void injectProvider(LotteryRewardFragment instance, ViewModelHolder<LotteryRewardViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
