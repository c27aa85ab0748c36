package app.ui.favorites.module;

import app.data.DataManager;
import app.search.ui.SearchHistoryViewModel;

/**
 * Provides an [SearchHistoryViewModel] which injects in [SearchedContentFragment]
 * Dependent on 'DataManager'
 * */
public class FavoritesModule {

    public SearchHistoryViewModel provideFavoritesPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new SearchHistoryViewModel(dataManager, componentConfig);
    }

}
