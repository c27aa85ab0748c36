package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PackagePurchaseViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class SubscriptionPresenterFactory implements d.b.b_2<PackagePurchaseViewModel> {
  public static PackagePurchaseViewModel providePresenter(SubscriptionPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
