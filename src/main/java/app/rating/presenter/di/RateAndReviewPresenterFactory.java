package app.rating.presenter.di;

import app.data.DataManager;
import app.rating.di.PurchaseViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class RateAndReviewPresenterFactory implements d.b.b_2<PurchaseViewModel> {
  public static PurchaseViewModel providePresenter(RateAndReviewPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
