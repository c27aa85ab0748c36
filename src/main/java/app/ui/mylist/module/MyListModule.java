package app.ui.mylist.module;

import app.data.DataManager;
import app.ui.favorites.FavoritesViewModel;

/**
 * Provides an [FavoritesViewModel] which injects in [FragmentMyList]
 * Dependent on 'DataManager'
 * */
public class MyListModule {

    public FavoritesViewModel provideMyListPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new FavoritesViewModel(dataManager, componentConfig);
    }

}
