package app.ui.favorites.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.search.ui.SearchHistoryViewModel;

public final class FavoritesModule_ProvideFavoritesPresenterFactory implements Factory<SearchHistoryViewModel> {
  public static SearchHistoryViewModel proxyProvideFavoritesPresenter(FavoritesModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideFavoritesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
