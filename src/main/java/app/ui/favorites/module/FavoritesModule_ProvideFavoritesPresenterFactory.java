/*
 * Produces SearchHistoryViewModel objects for injection by wrapping
 * FavoritesModule.provideFavoritesPresenter. The module and the providers for DataManager and
 * CompositeDisposable sit in final fields set once by the constructor. get() reads one value from
 * each provider and delegates to the static proxy.
 */
package app.ui.favorites.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.search.ui.SearchHistoryViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class FavoritesModule_ProvideFavoritesPresenterFactory implements Factory<SearchHistoryViewModel> {
  private final FavoritesModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public FavoritesModule_ProvideFavoritesPresenterFactory(FavoritesModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    return proxyProvideFavoritesPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Can be used without a factory instance; a null from the module method becomes a
   * NullPointerException instead of a returned null.
   */
  public static SearchHistoryViewModel proxyProvideFavoritesPresenter(FavoritesModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideFavoritesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
