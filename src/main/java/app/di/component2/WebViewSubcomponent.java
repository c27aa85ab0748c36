/*
 * Dagger Android injector for WebViewFragment; the nested Builder takes the fragment and builds
 * the injector.
 */
package app.di.component2;

import app.contact.messages.WebViewFragment;
import dagger.android.AndroidInjector;

public abstract interface WebViewSubcomponent extends AndroidInjector<WebViewFragment> {

    public abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
    }
}
