package app.settings.presenter.di;

import app.data.DataManager;
import app.settings.di.AuthViewModelBase;

import d.b.d_2;

import f.b.a0.b_2;

public final class ParentSettingPresenterFactory implements d.b.b_2<AuthViewModelBase> {
  public static AuthViewModelBase providePresenter(ParentSettingPresenterModule instance,
      DataManager dataManager, b_2 factory) {
    return d_2.b(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
