package app.ui.favorites.module;

import app.data.DataManager;
import app.search.ui.SearchHistoryViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [SearchHistoryViewModel] which injects in [SearchedContentFragment]
 * Dependent on 'DataManager'
 * */
public class FavoritesModule {

    public SearchHistoryViewModel provideFavoritesPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new SearchHistoryViewModel(dataManager, componentConfig);
    }

}
