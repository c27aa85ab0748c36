/*
 * Dagger Android injector for LeaderBoardFragment; its nested Builder takes the fragment instance
 * and builds the injector.
 */
package app.di.component2;

import app.di.g0.LeaderBoardFragment;
import dagger.android.AndroidInjector;

public abstract interface LotteryFragmentSubcomponent extends AndroidInjector<LeaderBoardFragment> {

    public abstract class Builder extends AndroidInjector.Builder<LeaderBoardFragment> {
    }
}
