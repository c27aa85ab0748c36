package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PaymentCallbackViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class SubscriptionFragmentPresenterFactory implements d.b.b_2<PaymentCallbackViewModel> {
  public static PaymentCallbackViewModel providePresenter(SubscriptionFragmentPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
