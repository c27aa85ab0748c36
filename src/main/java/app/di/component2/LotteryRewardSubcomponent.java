/*
 * Dagger Android injector for LotteryRewardFragment; its nested Builder takes the fragment
 * instance and builds the injector.
 */
package app.di.component2;

import app.di.h0.LotteryRewardFragment;
import dagger.android.AndroidInjector;

public abstract interface LotteryRewardSubcomponent extends AndroidInjector<LotteryRewardFragment> {

    public abstract class Builder extends AndroidInjector.Builder<LotteryRewardFragment> {
    }
}
