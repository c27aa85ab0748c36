package app.ui.search.module;

import app.data.DataManager;
import app.search.viewmodel.SearchContentViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [SearchContentViewModel] which injects in [FragmentSearch]
 * Dependent on 'DataManager'
 * */
public class SearchModule {

    public SearchContentViewModel provideSearchPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new SearchContentViewModel(dataManager, componentConfig);
    }

}
