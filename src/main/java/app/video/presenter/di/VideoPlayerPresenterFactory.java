/*
 * Dagger Factory producing VideoPlayerPresenter. get() reads a DataManager and a
 * CompositeDisposable from its providers and hands them to providePresenter. That method delegates
 * construction to VideoPlayerPresenterModule and refuses a null result by throwing.
 */
package app.video.presenter.di;

import app.data.DataManager;
import app.video.di.VideoPlayerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class VideoPlayerPresenterFactory implements Factory<VideoPlayerPresenter> {
  private final VideoPlayerPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public VideoPlayerPresenterFactory(VideoPlayerPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static VideoPlayerPresenter providePresenter(VideoPlayerPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    // checkNotNull throws a NullPointerException carrying this message if createPresenter returns
    // null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
