/*
 * Dagger Android injector for InAppMessageDialog; its nested Builder takes the dialog instance and
 * builds the injector.
 */
package app.di.component2;

import app.inappmessage.InAppMessageDialog;
import dagger.android.AndroidInjector;

public abstract interface InAppMessageSubcomponent extends AndroidInjector<InAppMessageDialog> {

    public abstract class Builder extends AndroidInjector.Builder<InAppMessageDialog> {
    }
}
