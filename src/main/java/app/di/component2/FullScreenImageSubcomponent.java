/*
 * Dagger Android injector that fills the members of ActivityFullScreenImage; its nested Builder
 * takes the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.fullScreenImage.ActivityFullScreenImage;

public abstract interface FullScreenImageSubcomponent extends AndroidInjector<ActivityFullScreenImage> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityFullScreenImage> {
    }
}
