/*
 * Assigns the given VideoSettingDialogViewModel holder to the dialog's mViewModelFactoryActivity
 * field, replacing any value it held before.
 */
package app.player.settings;

import app.viewmodel.ViewModelHolder;

public final class VideoSettingDialogInjector {
  public static void injectViewModelFactory(VideoSettingDialog instance,
      ViewModelHolder<VideoSettingDialogViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
