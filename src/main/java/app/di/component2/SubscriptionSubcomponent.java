/*
 * Dagger Android injector that fills the members of ActivitySubscription; its nested Builder takes
 * the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.subscription.ActivitySubscription;

public abstract interface SubscriptionSubcomponent extends AndroidInjector<ActivitySubscription> {

    public abstract class Builder extends AndroidInjector.Builder<ActivitySubscription> {
    }
}
