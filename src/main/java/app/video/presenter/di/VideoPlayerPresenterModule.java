/*
 * Returns a new VideoPlayerPresenter built from the supplied DataManager and CompositeDisposable;
 * VideoPlayerPresenterFactory calls it on every get().
 */
package app.video.presenter.di;

import app.data.DataManager;
import app.video.di.VideoPlayerPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class VideoPlayerPresenterModule {

    public VideoPlayerPresenter createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new VideoPlayerPresenter(dataManager, factory);
    }
}
