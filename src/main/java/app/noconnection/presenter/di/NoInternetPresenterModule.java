package app.noconnection.presenter.di;

import app.data.DataManager;
import app.noconnection.di.CompletedOrdersViewModel;

import f.b.a0.b_2;

public class NoInternetPresenterModule {

    public CompletedOrdersViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new CompletedOrdersViewModel(dataManager, factory);
    }
}
