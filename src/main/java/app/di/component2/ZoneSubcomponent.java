/*
 * Dagger Android injector for PageFragment; nested Builder takes the fragment and builds the
 * injector.
 */
package app.di.component2;

import app.page.PageFragment;
import dagger.android.AndroidInjector;

public abstract interface ZoneSubcomponent extends AndroidInjector<PageFragment> {

    public abstract class Builder extends AndroidInjector.Builder<PageFragment> {
    }
}
