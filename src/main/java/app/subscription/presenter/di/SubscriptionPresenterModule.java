package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PackagePurchaseViewModel;

import f.b.a0.b_2;

public class SubscriptionPresenterModule {

    public PackagePurchaseViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new PackagePurchaseViewModel(dataManager, factory);
    }
}
