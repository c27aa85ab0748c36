/*
 * Dagger Android injector that fills the members of ActivityVideoPlayer; its nested Builder takes
 * the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer;

public abstract interface VideoPlayerSubcomponent extends AndroidInjector<ActivityVideoPlayer> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityVideoPlayer> {
    }
}
