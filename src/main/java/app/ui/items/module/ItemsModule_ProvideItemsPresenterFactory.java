/*
 * Builds NotificationsViewModel objects on demand. The factory keeps an ItemsModule plus providers
 * of DataManager and CompositeDisposable. get() asks both providers for values and routes them
 * through the static proxy, which calls provideItemsPresenter and refuses a null result.
 */
package app.ui.items.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.notification.ui.NotificationsViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The three final fields are set once and never reassigned, so one instance can serve many get()
 * calls.
 */
public final class ItemsModule_ProvideItemsPresenterFactory implements Factory<NotificationsViewModel> {
  private final ItemsModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public ItemsModule_ProvideItemsPresenterFactory(ItemsModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return proxyProvideItemsPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static NotificationsViewModel proxyProvideItemsPresenter(ItemsModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideItemsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
