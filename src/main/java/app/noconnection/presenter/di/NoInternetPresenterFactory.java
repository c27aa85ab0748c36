package app.noconnection.presenter.di;

import app.data.DataManager;
import app.noconnection.di.CompletedOrdersViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class NoInternetPresenterFactory implements d.b.b_2<CompletedOrdersViewModel> {
  public static CompletedOrdersViewModel providePresenter(NoInternetPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
