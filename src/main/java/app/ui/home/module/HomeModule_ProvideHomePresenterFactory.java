/*
 * Yields HomeViewModel objects by combining a HomeModule with providers of DataManager and
 * CompositeDisposable. get() takes one value from each provider in that order and calls
 * proxyProvideHomePresenter, which invokes provideHomePresenter and checks the result.
 */
package app.ui.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.home.viewmodel.HomeViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomeViewModel> {
  private final HomeModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public HomeModule_ProvideHomePresenterFactory(HomeModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Creates a fresh view model on every call.
   */
  @Override
  public HomeViewModel get() {
    return proxyProvideHomePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * If provideHomePresenter returned null, checkNotNull would throw a NullPointerException with
   * the message shown.
   */
  public static HomeViewModel proxyProvideHomePresenter(HomeModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
