/*
 * Stores the given LotteryViewModel holder in the ClubFragment's mViewModelFactoryActivity field;
 * a later call overwrites the earlier value.
 */
package app.club;

import app.viewmodel.ViewModelHolder;

public final class ClubFragmentInjector {
  public static void injectViewModelFactoryActivity(ClubFragment instance,
      ViewModelHolder<LotteryViewModel> viewModelFactoryActivity) {
    instance.mViewModelFactoryActivity = viewModelFactoryActivity;
  }
}
