/*
 * Supplies PaymentCallbackViewModel instances as a Dagger Factory. get() pulls a DataManager and a
 * CompositeDisposable from the stored providers and passes them with the module to
 * providePresenter. That method has SubscriptionFragmentPresenterModule build the view model and
 * turns a null result into a NullPointerException.
 */
package app.subscription.presenter.di;

import app.data.DataManager;
import app.purchase.viewmodel.PaymentCallbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class SubscriptionFragmentPresenterFactory implements Factory<PaymentCallbackViewModel> {
  private final SubscriptionFragmentPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SubscriptionFragmentPresenterFactory(SubscriptionFragmentPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public PaymentCallbackViewModel get() {
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Being static, this can be called without a factory instance. It still needs a non-null module,
   * since it invokes createPresenter on that module directly.
   */
  public static PaymentCallbackViewModel providePresenter(SubscriptionFragmentPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
