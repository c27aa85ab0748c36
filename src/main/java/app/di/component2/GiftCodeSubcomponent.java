/*
 * Dagger Android injector for GiftCodeDialog; its nested Builder takes the dialog and builds the
 * injector.
 */
package app.di.component2;

import app.feature.detail.GiftCodeDialog;
import dagger.android.AndroidInjector;

public abstract interface GiftCodeSubcomponent extends AndroidInjector<GiftCodeDialog> {

    public abstract class Builder extends AndroidInjector.Builder<GiftCodeDialog> {
    }
}
