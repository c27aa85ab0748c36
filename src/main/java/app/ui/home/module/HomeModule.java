package app.ui.home.module;

import app.data.DataManager;
import app.home.viewmodel.HomeViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [HomeViewModel] which injects in [FragmentHome]
 * Dependent on 'DataManager'
 * */
public class HomeModule {

    public HomeViewModel provideHomePresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new HomeViewModel(dataManager, componentConfig);
    }

}
