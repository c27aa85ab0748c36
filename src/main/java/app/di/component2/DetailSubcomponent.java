/*
 * Dagger Android injector for TermsDialogFragment; its nested Builder takes the dialog fragment
 * instance and builds the injector.
 */
package app.di.component2;

import app.feature.detail.TermsDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface DetailSubcomponent extends AndroidInjector<TermsDialogFragment> {

    public abstract class Builder extends AndroidInjector.Builder<TermsDialogFragment> {
    }
}
