package app.ui.details.module;

import app.data.DataManager;
import app.ui.details.injection.NewsDetailViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [NewsDetailViewModel] which injects in [NewsDetailFragment]
 * Dependent on 'DataManager'
 * */
public class DetailsModule {

    public NewsDetailViewModel provideDetailsPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new NewsDetailViewModel(dataManager, componentConfig);
    }

}
