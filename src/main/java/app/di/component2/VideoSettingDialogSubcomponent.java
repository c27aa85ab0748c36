/*
 * Dagger Android injector for VideoSettingDialog; its nested Builder takes the dialog instance and
 * builds the injector.
 */
package app.di.component2;

import app.player.settings.VideoSettingDialog;
import dagger.android.AndroidInjector;

public abstract interface VideoSettingDialogSubcomponent extends AndroidInjector<VideoSettingDialog> {

    public abstract class Builder extends AndroidInjector.Builder<VideoSettingDialog> {
    }
}
