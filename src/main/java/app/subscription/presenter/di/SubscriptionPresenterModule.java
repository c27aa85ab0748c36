/*
 * Constructs a fresh PackagePurchaseViewModel from the given DataManager and CompositeDisposable;
 * SubscriptionPresenterFactory calls this.
 */
package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PackagePurchaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SubscriptionPresenterModule {

    public PackagePurchaseViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new PackagePurchaseViewModel(dataManager, factory);
    }
}
