package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PaymentCallbackViewModel;

import f.b.a0.b_2;

public class SubscriptionFragmentPresenterModule {

    public PaymentCallbackViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new PaymentCallbackViewModel(dataManager, factory);
    }
}
