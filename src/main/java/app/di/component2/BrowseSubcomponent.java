/*
 * Dagger Android injector for BrowseFragment; the nested Builder takes the fragment and builds the
 * injector.
 */
package app.di.component2;

import app.feature.browse.BrowseFragment;
import dagger.android.AndroidInjector;

public abstract interface BrowseSubcomponent extends AndroidInjector<BrowseFragment> {

    public abstract class Builder extends AndroidInjector.Builder<BrowseFragment> {
    }
}
