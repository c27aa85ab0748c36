package app.main.presenter.di;

import app.data.DataManager;
import app.main.di.CartViewModel;

import f.b.a0.b_2;

public class MainPresenterModule {

    public CartViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new CartViewModel(dataManager, factory);
    }
}
