/*
 * Stores the given RewardViewModel holder in the FragmentAward's mViewModelFactoryActivity field,
 * overwriting whatever it held before.
 */
package app.award.fragment;

import app.viewmodel.ViewModelHolder;

public final class FragmentAwardInjector {
  public static void injectViewModelFactory(FragmentAward instance,
      ViewModelHolder<RewardViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
