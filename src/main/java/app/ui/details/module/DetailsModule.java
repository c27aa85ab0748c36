package app.ui.details.module;

import app.data.DataManager;
import app.ui.details.injection.NewsDetailViewModel;

/**
 * Provides an [NewsDetailViewModel] which injects in [NewsDetailFragment]
 * Dependent on 'DataManager'
 * */
public class DetailsModule {

    public NewsDetailViewModel provideDetailsPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new NewsDetailViewModel(dataManager, componentConfig);
    }

}
