/*
 * Dagger Android injector for LotteryCountdownDialog; its nested Builder takes the dialog instance
 * and builds the injector.
 */
package app.di.component2;

import app.club.LotteryCountdownDialog;
import dagger.android.AndroidInjector;

public abstract interface LotteryCountdownSubcomponent extends AndroidInjector<LotteryCountdownDialog> {

    public abstract class Builder extends AndroidInjector.Builder<LotteryCountdownDialog> {
    }
}
