/*
 * Dagger Android injector that fills the members of ActivityImageCropper; its nested Builder takes
 * the activity and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.cropper.ActivityImageCropper;

public abstract interface ImageCropperSubcomponent extends AndroidInjector<ActivityImageCropper> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityImageCropper> {
    }
}
