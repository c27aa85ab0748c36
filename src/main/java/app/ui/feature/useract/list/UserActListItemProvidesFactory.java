package app.ui.feature.useract.list;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.useract.UserActViewModel;

import f.b.a0.b_2;

public final class UserActListItemProvidesFactory implements Factory<UserActViewModel> {
  public static UserActViewModel provideListItem(UserActListItemFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createListItem(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
