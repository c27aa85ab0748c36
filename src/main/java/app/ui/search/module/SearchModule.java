package app.ui.search.module;

import app.data.DataManager;
import app.search.viewmodel.SearchContentViewModel;

/**
 * Provides an [SearchContentViewModel] which injects in [FragmentSearch]
 * Dependent on 'DataManager'
 * */
public class SearchModule {

    public SearchContentViewModel provideSearchPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new SearchContentViewModel(dataManager, componentConfig);
    }

}
