/*
 * Dagger Android injector for LotteryCodeFragment; its nested Builder takes the fragment instance
 * and builds the injector.
 */
package app.di.component2;

import app.di.i0.LotteryCodeFragment;
import dagger.android.AndroidInjector;

public abstract interface LotteryCodeSubcomponent extends AndroidInjector<LotteryCodeFragment> {

    public abstract class Builder extends AndroidInjector.Builder<LotteryCodeFragment> {
    }
}
