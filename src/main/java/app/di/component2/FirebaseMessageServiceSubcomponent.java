/*
 * Dagger Android injector that fills the members of ServiceFirebaseMessage; its nested Builder
 * takes the service instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.service.ServiceFirebaseMessage;

public abstract interface FirebaseMessageServiceSubcomponent extends AndroidInjector<ServiceFirebaseMessage> {

    public abstract class Builder extends AndroidInjector.Builder<ServiceFirebaseMessage> {
    }
}
