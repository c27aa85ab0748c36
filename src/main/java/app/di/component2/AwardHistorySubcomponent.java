/*
 * Dagger Android injector for AwardHistoryFragment; its nested Builder takes the fragment and
 * builds the injector.
 */
package app.di.component2;

import app.di.j0.AwardHistoryFragment;
import dagger.android.AndroidInjector;

public abstract interface AwardHistorySubcomponent extends AndroidInjector<AwardHistoryFragment> {

    public abstract class Builder extends AndroidInjector.Builder<AwardHistoryFragment> {
    }
}
