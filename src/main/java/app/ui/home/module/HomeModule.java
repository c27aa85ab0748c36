package app.ui.home.module;

import app.data.DataManager;
import app.home.viewmodel.HomeViewModel;

/**
 * Provides an [HomeViewModel] which injects in [FragmentHome]
 * Dependent on 'DataManager'
 * */
public class HomeModule {

    public HomeViewModel provideHomePresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new HomeViewModel(dataManager, componentConfig);
    }

}
