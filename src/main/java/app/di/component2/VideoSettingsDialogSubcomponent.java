/*
 * Dagger Android injector that fills the members of VideoSettingsDialog; its nested Builder takes
 * the dialog instance and builds the injector.
 */
package app.di.component2;

import app.feature.detail.base.VideoSettingsDialog;
import dagger.android.AndroidInjector;

public abstract interface VideoSettingsDialogSubcomponent extends AndroidInjector<VideoSettingsDialog> {

    public abstract class Builder extends AndroidInjector.Builder<VideoSettingsDialog> {
    }
}
