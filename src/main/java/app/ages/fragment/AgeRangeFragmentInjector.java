/*
 * Assigns the given AgeRangeViewModel holder to the fragment's mViewModelFactoryActivity field,
 * replacing any earlier value.
 */
package app.ages.fragment;

import app.viewmodel.ViewModelHolder;

public final class AgeRangeFragmentInjector {
  public static void injectViewModelFactory(AgeRangeFragment instance,
      ViewModelHolder<AgeRangeViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
