/*
 * Builds a new UserActViewModel from a DataManager and a CompositeDisposable on every call;
 * UserActListItemProvidesFactory reaches it through provideListItem.
 */
package app.ui.feature.useract.list;

import app.data.DataManager;
import app.useract.UserActViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class UserActListItemFactory {

  public UserActViewModel createListItem(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new UserActViewModel(dataManager, componentConfig);
  }
}
