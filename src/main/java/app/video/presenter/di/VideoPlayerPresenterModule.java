package app.video.presenter.di;

import app.data.DataManager;
import app.video.di.VideoPlayerPresenter;

import f.b.a0.b_2;

public class VideoPlayerPresenterModule {

    public VideoPlayerPresenter createPresenter(DataManager dataManager, b_2 factory) {
        return new VideoPlayerPresenter(dataManager, factory);
    }
}
