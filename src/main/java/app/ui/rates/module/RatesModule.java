package app.ui.rates.module;

import app.data.DataManager;
import app.news.ui.NewsViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [NewsViewModel] which injects in [NewsFragment]
 * Dependent on 'DataManager'
 * */
public class RatesModule {

    public NewsViewModel provideRatesPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new NewsViewModel(dataManager, componentConfig);
    }

}
