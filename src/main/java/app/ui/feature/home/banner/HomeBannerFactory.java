/*
 * Builds a new BrowseViewModel from a DataManager and a CompositeDisposable on every call;
 * HomeBannerProvidesFactory reaches it through provideHomeBanner.
 */
package app.ui.feature.home.banner;

import app.data.DataManager;
import app.feature.browse.BrowseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class HomeBannerFactory {

  public BrowseViewModel createHomeBanner(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new BrowseViewModel(dataManager, componentConfig);
  }
}
