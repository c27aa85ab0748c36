/*
 * Dagger Android injector for FragmentAward; the nested Builder takes the fragment and builds the
 * injector.
 */
package app.di.component2;

import app.award.fragment.FragmentAward;
import dagger.android.AndroidInjector;

public abstract interface AwardSubcomponent extends AndroidInjector<FragmentAward> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentAward> {
    }
}
