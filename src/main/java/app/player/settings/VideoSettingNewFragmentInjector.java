/*
 * Assigns the given VideoSettingNewViewModel holder to the fragment's mViewModelFactoryActivity
 * field, replacing any value it held before.
 */
package app.player.settings;

import app.viewmodel.ViewModelHolder;

public final class VideoSettingNewFragmentInjector {
  public static void injectViewModelFactory(VideoSettingNewFragment instance,
      ViewModelHolder<VideoSettingNewViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
