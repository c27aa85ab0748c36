package app.splash.presenter.di;

import app.data.DataManager;
import app.splash.di.CustomerStatusViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class SplashPresenterFactory implements d.b.b_2<CustomerStatusViewModel> {
  public static CustomerStatusViewModel providePresenter(SplashPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
