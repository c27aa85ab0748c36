package app.ui.feature.core.view;

import d.b.Factory;
import d.b.Preconditions;

import app.account.info.AccountInfoViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public final class CoreViewProvidesFactory implements Factory<AccountInfoViewModel> {
  public static AccountInfoViewModel provideView(CoreViewFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createView(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
