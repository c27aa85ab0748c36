/*
 * Dagger Android injector for ContactUsFragment; the nested Builder takes the fragment and builds
 * the injector.
 */
package app.di.component2;

import app.di.q.ContactUsFragment;
import dagger.android.AndroidInjector;

public abstract interface ContactUsSubcomponent extends AndroidInjector<ContactUsFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {
    }
}
