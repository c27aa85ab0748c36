package app.video.presenter.di;

import app.data.DataManager;
import app.video.di.VideoPlayerPresenter;

import d.b.d_2;

import f.b.a0.b_2;

public final class VideoPlayerPresenterFactory implements d.b.b_2<VideoPlayerPresenter> {
  public static VideoPlayerPresenter providePresenter(VideoPlayerPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
