/*
 * Dagger Android injector that fills the members of ContentCollectionFragment; its nested Builder
 * takes the fragment and builds the injector.
 */
package app.di.component2;

import app.di.h2.ContentCollectionFragment;
import dagger.android.AndroidInjector;

public abstract interface ContentCollectionSubcomponent extends AndroidInjector<ContentCollectionFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ContentCollectionFragment> {
    }
}
