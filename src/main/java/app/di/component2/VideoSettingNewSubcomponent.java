/*
 * Dagger Android injector that fills the members of VideoSettingNewFragment; its nested Builder
 * takes the fragment instance and builds the injector.
 */
package app.di.component2;

import app.player.settings.VideoSettingNewFragment;
import dagger.android.AndroidInjector;

public abstract interface VideoSettingNewSubcomponent extends AndroidInjector<VideoSettingNewFragment> {

    public abstract class Builder extends AndroidInjector.Builder<VideoSettingNewFragment> {
    }
}
