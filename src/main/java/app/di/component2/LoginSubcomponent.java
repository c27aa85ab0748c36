/*
 * Dagger Android injector for ActivityLogin; its nested Builder takes the activity instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.login.ActivityLogin;

public abstract interface LoginSubcomponent extends AndroidInjector<ActivityLogin> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityLogin> {
    }
}
