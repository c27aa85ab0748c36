/*
 * Dagger Android injector that fills the members of ImageSourceChooserDialog; its nested Builder
 * takes the dialog and builds the injector.
 */
package app.di.component2;

import app.imagesource.dialog.ImageSourceChooserDialog;
import dagger.android.AndroidInjector;

public abstract interface ImageSourceChooserSubcomponent extends AndroidInjector<ImageSourceChooserDialog> {

    public abstract class Builder extends AndroidInjector.Builder<ImageSourceChooserDialog> {
    }
}
