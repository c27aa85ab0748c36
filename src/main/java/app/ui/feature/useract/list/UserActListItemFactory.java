package app.ui.feature.useract.list;

import app.data.DataManager;
import app.useract.UserActViewModel;

import f.b.a0.b_2;

public class UserActListItemFactory {

  public UserActViewModel createListItem(DataManager dataManager,
      b_2 componentConfig) {
    return new UserActViewModel(dataManager, componentConfig);
  }
}
