/*
 * Dagger Android injector that fills the members of PaymentCallbackActivity; its nested Builder
 * takes the activity instance and builds the injector.
 */
package app.di.component2;

import app.purchase.viewmodel.PaymentCallbackActivity;
import dagger.android.AndroidInjector;

public abstract interface PaymentCallbackSubcomponent extends AndroidInjector<PaymentCallbackActivity> {

    public abstract class Builder extends AndroidInjector.Builder<PaymentCallbackActivity> {
    }
}
