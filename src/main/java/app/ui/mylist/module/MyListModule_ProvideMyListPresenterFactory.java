/*
 * Makes FavoritesViewModel available through a Factory by delegating to
 * MyListModule.provideMyListPresenter. The factory does not hold the DataManager and
 * CompositeDisposable arguments directly. It stores providers instead and asks them for values
 * each time get() runs.
 */
package app.ui.mylist.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.ui.favorites.FavoritesViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class MyListModule_ProvideMyListPresenterFactory implements Factory<FavoritesViewModel> {
  private final MyListModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public MyListModule_ProvideMyListPresenterFactory(MyListModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a separate view model instance.
   */
  @Override
  public FavoritesViewModel get() {
    return proxyProvideMyListPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Invokes the module method and passes its result through checkNotNull, which turns a null into
   * a NullPointerException with the given message.
   */
  public static FavoritesViewModel proxyProvideMyListPresenter(MyListModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideMyListPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
