/*
 * Dagger Android injector for ActivityMain; its nested Builder takes the activity instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.main.ActivityMain;

public abstract interface MainSubcomponent extends AndroidInjector<ActivityMain> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityMain> {
    }
}
