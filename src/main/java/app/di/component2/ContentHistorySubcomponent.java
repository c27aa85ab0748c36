/*
 * Dagger Android injector for ContentHistoryFragment; its nested Builder takes the fragment
 * instance and builds the injector.
 */
package app.di.component2;

import app.di.j2.ContentHistoryFragment;
import dagger.android.AndroidInjector;

public abstract interface ContentHistorySubcomponent extends AndroidInjector<ContentHistoryFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ContentHistoryFragment> {
    }
}
