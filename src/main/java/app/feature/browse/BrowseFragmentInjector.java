/*
 * Assigns the given BrowseViewModel holder to the BrowseFragment's mViewModelFactoryActivity
 * field, replacing any earlier value.
 */
package app.feature.browse;

import app.viewmodel.ViewModelHolder;

public final class BrowseFragmentInjector {
  public static void injectViewModelFactory(BrowseFragment instance,
      ViewModelHolder<BrowseViewModel> viewModelFactory) {
    instance.mViewModelFactoryActivity = viewModelFactory;
  }
}
