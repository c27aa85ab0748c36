/*
 * Adapts UserActListItemFactory to Dagger's Factory interface so UserActViewModel instances are
 * built on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.useract.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.useract.UserActViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class UserActListItemProvidesFactory implements Factory<UserActViewModel> {
  private final UserActListItemFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public UserActListItemProvidesFactory(UserActListItemFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createListItem constructs one; dataManagerProvider is
   * queried before componentConfigProvider.
   */
  @Override
  public UserActViewModel get() {
    return provideListItem(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createListItem throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static UserActViewModel provideListItem(UserActListItemFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createListItem(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
