package app.ui.feature.core.view;

import app.account.info.AccountInfoViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public class CoreViewFactory {

  public AccountInfoViewModel createView(DataManager dataManager,
      b_2 componentConfig) {
    return new AccountInfoViewModel(dataManager, componentConfig);
  }
}
