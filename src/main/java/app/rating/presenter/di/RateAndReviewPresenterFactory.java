/*
 * Serves as the Dagger Factory for PurchaseViewModel. get() obtains a DataManager and a
 * CompositeDisposable from its providers and forwards them to providePresenter. That method asks
 * RateAndReviewPresenterModule to build the view model and throws if the module returns null.
 */
package app.rating.presenter.di;

import app.data.DataManager;
import app.rating.di.PurchaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class RateAndReviewPresenterFactory implements Factory<PurchaseViewModel> {
  private final RateAndReviewPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public RateAndReviewPresenterFactory(RateAndReviewPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // Both providers are queried in argument order, DataManager first, each time this is called.
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static PurchaseViewModel providePresenter(RateAndReviewPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
