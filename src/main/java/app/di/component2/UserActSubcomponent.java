/*
 * Dagger Android injector for UserActFragment; the nested Builder takes the fragment and builds
 * the injector.
 */
package app.di.component2;

import app.useract.UserActFragment;
import dagger.android.AndroidInjector;

public abstract interface UserActSubcomponent extends AndroidInjector<UserActFragment> {

    public abstract class Builder extends AndroidInjector.Builder<UserActFragment> {
    }
}
