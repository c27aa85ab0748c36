/*
 * Assigns the given UserActViewModel holder to the fragment's mViewModelFactoryActivity field,
 * replacing any earlier value.
 */
package app.useract;

import app.viewmodel.ViewModelHolder;

public final class UserActFragmentInjector {
  public static void injectViewModelFactory(UserActFragment instance,
      ViewModelHolder<UserActViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
