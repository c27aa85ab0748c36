package app.ui.mylist.module;

import app.data.DataManager;
import app.ui.favorites.FavoritesViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [FavoritesViewModel] which injects in [FragmentMyList]
 * Dependent on 'DataManager'
 * */
public class MyListModule {

    public FavoritesViewModel provideMyListPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new FavoritesViewModel(dataManager, componentConfig);
    }

}
