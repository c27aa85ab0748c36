/*
 * Dagger Android injector for ContinueWatchDialogFragment; its nested Builder takes the dialog
 * fragment instance and builds the injector.
 */
package app.di.component2;

import app.feature.detail.ContinueWatchDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface DetailSheetSubcomponent extends AndroidInjector<ContinueWatchDialogFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ContinueWatchDialogFragment> {
    }
}
