/*
 * Dagger Android injector that fills the members of ActivityNoInternetConnection; its nested
 * Builder takes the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection;

public abstract interface NoInternetConnectionSubcomponent extends AndroidInjector<ActivityNoInternetConnection> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityNoInternetConnection> {
    }
}
