/*
 * Wraps ProfileModule.provideProfilePresenter so that ShoppingPaymentViewModel can be requested
 * through a Factory. get() gets a DataManager and a CompositeDisposable from the stored providers,
 * in that order. It passes them with the module to proxyProvideProfilePresenter.
 */
package app.ui.profile.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.inappmessage.ShoppingPaymentViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class ProfileModule_ProvideProfilePresenterFactory implements Factory<ShoppingPaymentViewModel> {
  private final ProfileModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public ProfileModule_ProvideProfilePresenterFactory(ProfileModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public ShoppingPaymentViewModel get() {
    return proxyProvideProfilePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Any null returned by the module method is turned into a NullPointerException here, so callers
   * of get() can rely on a non-null view model.
   */
  public static ShoppingPaymentViewModel proxyProvideProfilePresenter(ProfileModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideProfilePresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
