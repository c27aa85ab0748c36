/*
 * Dagger Android injector for SearchedContentFragment; its nested Builder takes the fragment
 * instance and builds the injector.
 */
package app.di.component2;

import app.search.ui.SearchedContentFragment;
import dagger.android.AndroidInjector;

public abstract interface SearchedContentSubcomponent extends AndroidInjector<SearchedContentFragment> {

    public abstract class Builder extends AndroidInjector.Builder<SearchedContentFragment> {
    }
}
