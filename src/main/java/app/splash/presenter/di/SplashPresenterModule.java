package app.splash.presenter.di;

import app.data.DataManager;
import app.splash.di.CustomerStatusViewModel;

import f.b.a0.b_2;

public class SplashPresenterModule {

    public CustomerStatusViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new CustomerStatusViewModel(dataManager, factory);
    }
}
