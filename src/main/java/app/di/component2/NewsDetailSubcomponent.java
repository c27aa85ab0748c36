/*
 * Dagger Android injector for NewsDetailFragment; its nested Builder takes the fragment instance
 * and builds the injector.
 */
package app.di.component2;

import app.ui.details.injection.NewsDetailFragment;
import dagger.android.AndroidInjector;

public abstract interface NewsDetailSubcomponent extends AndroidInjector<NewsDetailFragment> {

    public abstract class Builder extends AndroidInjector.Builder<NewsDetailFragment> {
    }
}
