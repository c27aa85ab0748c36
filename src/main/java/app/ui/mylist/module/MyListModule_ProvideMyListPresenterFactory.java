package app.ui.mylist.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.ui.favorites.FavoritesViewModel;

public final class MyListModule_ProvideMyListPresenterFactory implements Factory<FavoritesViewModel> {
  public static FavoritesViewModel proxyProvideMyListPresenter(MyListModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideMyListPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
