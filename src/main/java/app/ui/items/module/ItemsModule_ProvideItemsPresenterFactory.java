package app.ui.items.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.notification.ui.NotificationsViewModel;

public final class ItemsModule_ProvideItemsPresenterFactory implements Factory<NotificationsViewModel> {
  public static NotificationsViewModel proxyProvideItemsPresenter(ItemsModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideItemsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
