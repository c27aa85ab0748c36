package app.ui.profile.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.inappmessage.ShoppingPaymentViewModel;

public final class ProfileModule_ProvideProfilePresenterFactory implements Factory<ShoppingPaymentViewModel> {
  public static ShoppingPaymentViewModel proxyProvideProfilePresenter(ProfileModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideProfilePresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
