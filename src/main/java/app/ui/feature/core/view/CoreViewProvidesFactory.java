/*
 * Adapts CoreViewFactory to Dagger's Factory interface so AccountInfoViewModel instances are built
 * on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.core.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.info.AccountInfoViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public final class CoreViewProvidesFactory implements Factory<AccountInfoViewModel> {
  private final CoreViewFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public CoreViewProvidesFactory(CoreViewFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createView constructs one; dataManagerProvider is
   * queried before componentConfigProvider.
   */
  @Override
  public AccountInfoViewModel get() {
    return provideView(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createView throws NullPointerException with the quoted message instead of being
   * returned.
   */
  public static AccountInfoViewModel provideView(CoreViewFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createView(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
