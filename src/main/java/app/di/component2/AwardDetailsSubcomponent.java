/*
 * Dagger Android injector for AwardDetailsFragment; its nested Builder takes the fragment and
 * builds the injector.
 */
package app.di.component2;

import app.reward.details.AwardDetailsFragment;
import dagger.android.AndroidInjector;

public abstract interface AwardDetailsSubcomponent extends AndroidInjector<AwardDetailsFragment> {

    public abstract class Builder extends AndroidInjector.Builder<AwardDetailsFragment> {
    }
}
