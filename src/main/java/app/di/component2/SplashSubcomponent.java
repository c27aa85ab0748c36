/*
 * Dagger Android injector for ActivitySplash; its nested Builder takes the activity instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.splash.ActivitySplash;

public abstract interface SplashSubcomponent extends AndroidInjector<ActivitySplash> {

    public abstract class Builder extends AndroidInjector.Builder<ActivitySplash> {
    }
}
