/*
 * Creates a new PaymentCallbackViewModel from the supplied DataManager and CompositeDisposable
 * each time SubscriptionFragmentPresenterFactory asks for one.
 */
package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PaymentCallbackViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SubscriptionFragmentPresenterModule {

    public PaymentCallbackViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new PaymentCallbackViewModel(dataManager, factory);
    }
}
