package app.main.presenter.di;

import app.data.DataManager;
import app.main.di.CartViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class MainPresenterFactory implements d.b.b_2<CartViewModel> {
  public static CartViewModel providePresenter(MainPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
