/*
 * Stores the given DetailViewModel holder in the dialog's mViewModelFactory field, overwriting
 * whatever that field held before.
 */
package app.feature.detail.base;

import app.viewmodel.ViewModelHolder;

public final class VideoSettingsDialogInjector {
  public static void injectViewModelFactory(VideoSettingsDialog instance,
      ViewModelHolder<DetailViewModel> viewModelFactory) {
    instance.mViewModelFactory = viewModelFactory;
  }
}
