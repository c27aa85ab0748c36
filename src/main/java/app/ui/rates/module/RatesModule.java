package app.ui.rates.module;

import app.data.DataManager;
import app.news.ui.NewsViewModel;

/**
 * Provides an [NewsViewModel] which injects in [NewsFragment]
 * Dependent on 'DataManager'
 * */
public class RatesModule {

    public NewsViewModel provideRatesPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new NewsViewModel(dataManager, componentConfig);
    }

}
