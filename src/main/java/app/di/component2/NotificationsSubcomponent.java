/*
 * Dagger Android injector for NotificationsFragment; its nested Builder takes the fragment
 * instance and builds the injector.
 */
package app.di.component2;

import app.notification.ui.NotificationsFragment;
import dagger.android.AndroidInjector;

public abstract interface NotificationsSubcomponent extends AndroidInjector<NotificationsFragment> {

    public abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {
    }
}
