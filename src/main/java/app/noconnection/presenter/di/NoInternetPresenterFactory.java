/*
 * Acts as the Dagger Factory for CompletedOrdersViewModel. Each get() call fetches a DataManager
 * and a CompositeDisposable from the two providers and passes them to the static providePresenter.
 * That method delegates construction to NoInternetPresenterModule and refuses a null result.
 */
package app.noconnection.presenter.di;

import app.data.DataManager;
import app.noconnection.di.CompletedOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class NoInternetPresenterFactory implements Factory<CompletedOrdersViewModel> {
  private final NoInternetPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public NoInternetPresenterFactory(NoInternetPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public CompletedOrdersViewModel get() {
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * The method is static, so it can be called without a factory instance. It still requires a
   * non-null module, because the module's createPresenter is invoked directly.
   */
  public static CompletedOrdersViewModel providePresenter(NoInternetPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
