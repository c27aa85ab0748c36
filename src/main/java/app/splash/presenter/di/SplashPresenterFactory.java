/*
 * Provides CustomerStatusViewModel objects through Dagger's Factory interface. Each get() fetches
 * a DataManager and a CompositeDisposable from the providers. The static providePresenter has
 * SplashPresenterModule construct the view model and ensures the result is not null.
 */
package app.splash.presenter.di;

import app.data.DataManager;
import app.splash.di.CustomerStatusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class SplashPresenterFactory implements Factory<CustomerStatusViewModel> {
  private final SplashPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SplashPresenterFactory(SplashPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public CustomerStatusViewModel get() {
    // Nothing is cached here: each call goes back to the providers and the module.
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static CustomerStatusViewModel providePresenter(SplashPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
