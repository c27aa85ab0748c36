/*
 * Dagger Android injector that fills the members of EpisodesDialogFragment; its nested Builder
 * takes the dialog and builds the injector.
 */
package app.di.component2;

import app.di.detail.injection.EpisodesDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface EpisodesDialogSubcomponent extends AndroidInjector<EpisodesDialogFragment> {

    public abstract class Builder extends AndroidInjector.Builder<EpisodesDialogFragment> {
    }
}
