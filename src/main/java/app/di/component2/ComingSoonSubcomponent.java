/*
 * Dagger Android injector for ComingSoonFragment; the nested Builder takes the fragment and builds
 * the injector.
 */
package app.di.component2;

import app.di.n.ComingSoonFragment;
import dagger.android.AndroidInjector;

public abstract interface ComingSoonSubcomponent extends AndroidInjector<ComingSoonFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ComingSoonFragment> {
    }
}
