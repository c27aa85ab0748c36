/*
 * Builds a new AccountInfoViewModel from a DataManager and a CompositeDisposable on every call;
 * CoreViewProvidesFactory reaches it through provideView.
 */
package app.ui.feature.core.view;

import app.account.info.AccountInfoViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class CoreViewFactory {

  public AccountInfoViewModel createView(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new AccountInfoViewModel(dataManager, componentConfig);
  }
}
