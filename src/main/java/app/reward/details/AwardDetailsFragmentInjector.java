/*
 * Assigns the given AwardDetailsViewModel holder to the fragment's mViewModelFactoryActivity
 * field, replacing any value it held before.
 */
package app.reward.details;

import app.viewmodel.ViewModelHolder;

public final class AwardDetailsFragmentInjector {
  public static void injectViewModelFactory(AwardDetailsFragment instance,
      ViewModelHolder<AwardDetailsViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
