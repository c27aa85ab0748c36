package org.sollador.android.ui.screen.club.lotterycode;

import app.viewmodel.ViewModelHolder;

public final class LotteryCodeFragmentInjector {
    public static void injectProvider(LotteryCodeFragment instance, ViewModelHolder<LotteryCodeViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
