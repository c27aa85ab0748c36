/*
 * Sets a LotteryCodeFragment's mViewModelFactoryActivity to the given holder, overwriting any
 * value already there without validation.
 */
package org.sollador.android.ui.screen.club.lotterycode;

import app.di.i0.LotteryCodeFragment;
import app.di.i0.LotteryCodeViewModel;
import app.viewmodel.ViewModelHolder;

public final class LotteryCodeFragmentInjector {
    public static void injectProvider(LotteryCodeFragment instance, ViewModelHolder<LotteryCodeViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
