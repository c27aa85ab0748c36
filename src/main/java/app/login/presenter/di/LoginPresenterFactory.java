package app.login.presenter.di;

import app.data.DataManager;
import app.login.di.LoginViewModel;

import d.b.d_2;

import f.b.a0.b_2;

public final class LoginPresenterFactory implements d.b.b_2<LoginViewModel> {
  public static LoginViewModel providePresenter(LoginPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
