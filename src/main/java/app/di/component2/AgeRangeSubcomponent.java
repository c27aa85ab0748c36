/*
 * Dagger Android injector for AgeRangeFragment; the nested Builder binds the fragment and builds
 * it.
 */
package app.di.component2;

import app.ages.fragment.AgeRangeFragment;
import dagger.android.AndroidInjector;

public abstract interface AgeRangeSubcomponent extends AndroidInjector<AgeRangeFragment> {

    public abstract class Builder extends AndroidInjector.Builder<AgeRangeFragment> {
    }
}
