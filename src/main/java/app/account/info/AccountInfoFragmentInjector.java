/*
 * Assigns the given AccountInfoViewModel holder to the fragment's mViewModelFactoryActivity field,
 * replacing any earlier value.
 */
package app.account.info;

import app.viewmodel.ViewModelHolder;

public final class AccountInfoFragmentInjector {
  public static void injectViewModelFactory(AccountInfoFragment instance,
      ViewModelHolder<AccountInfoViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
