package app.ui.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.home.viewmodel.HomeViewModel;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomeViewModel> {
  public static HomeViewModel proxyProvideHomePresenter(HomeModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
