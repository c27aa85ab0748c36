/*
 * Constructs a new PurchaseViewModel from the supplied DataManager and CompositeDisposable;
 * RateAndReviewPresenterFactory uses it.
 */
package app.rating.presenter.di;

import app.data.DataManager;
import app.rating.di.PurchaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class RateAndReviewPresenterModule {

    public PurchaseViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new PurchaseViewModel(dataManager, factory);
    }
}
