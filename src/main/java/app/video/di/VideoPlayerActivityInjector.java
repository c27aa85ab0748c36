/*
 * Sets ActivityVideoPlayer's viewModelProvider field to the given ViewModelHolder of
 * VideoPlayerPresenter, replacing any earlier value.
 */
package app.video.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer;

public final class VideoPlayerActivityInjector {
  public static void injectPresenter(ActivityVideoPlayer target, ViewModelHolder<VideoPlayerPresenter> presenter) {
    target.viewModelProvider = presenter;
  }
}
