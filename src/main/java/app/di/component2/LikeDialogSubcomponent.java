/*
 * Dagger Android injector for LikeDialogFragment; its nested Builder takes the dialog instance and
 * builds the injector.
 */
package app.di.component2;

import app.like.dialog.LikeDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface LikeDialogSubcomponent extends AndroidInjector<LikeDialogFragment> {

    public abstract class Builder extends AndroidInjector.Builder<LikeDialogFragment> {
    }
}
