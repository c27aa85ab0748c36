/*
 * Assigns the given PageViewModel holder to a TermsDialogFragment's mViewModelFactoryActivity
 * field, replacing any earlier value.
 */
package app.feature.detail;

import app.viewmodel.ViewModelHolder;

public final class ProfileFragmentInjector {
  public static void injectViewModelFactory(TermsDialogFragment instance,
      ViewModelHolder<PageViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
