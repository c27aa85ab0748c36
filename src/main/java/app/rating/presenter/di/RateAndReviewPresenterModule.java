package app.rating.presenter.di;

import app.data.DataManager;
import app.rating.di.PurchaseViewModel;

import f.b.a0.b_2;

public class RateAndReviewPresenterModule {

    public PurchaseViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new PurchaseViewModel(dataManager, factory);
    }
}
