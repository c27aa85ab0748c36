/*
 * Creates SearchContentViewModel objects for injection from SearchModule.provideSearchPresenter.
 * The factory holds the module and providers for DataManager and CompositeDisposable. get() asks
 * both providers for values and calls the static proxy, which can also be called on its own with
 * explicit arguments.
 */
package app.ui.search.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.search.viewmodel.SearchContentViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchContentViewModel> {
  private final SearchModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SearchModule_ProvideSearchPresenterFactory(SearchModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Returns one new view model per call.
   */
  @Override
  public SearchContentViewModel get() {
    return proxyProvideSearchPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Null results are rejected by checkNotNull, which throws a NullPointerException with the
   * message below.
   */
  public static SearchContentViewModel proxyProvideSearchPresenter(SearchModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideSearchPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
