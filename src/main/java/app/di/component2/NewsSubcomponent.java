/*
 * Dagger Android injector for NewsFragment; nested Builder takes the fragment and builds the
 * injector.
 */
package app.di.component2;

import app.news.ui.NewsFragment;
import dagger.android.AndroidInjector;

public abstract interface NewsSubcomponent extends AndroidInjector<NewsFragment> {

    public abstract class Builder extends AndroidInjector.Builder<NewsFragment> {
    }
}
