package app.ui.feature.home.banner;

import app.data.DataManager;
import app.feature.browse.BrowseViewModel;

import f.b.a0.b_2;

public class HomeBannerFactory {

  public BrowseViewModel createHomeBanner(DataManager dataManager,
      b_2 componentConfig) {
    return new BrowseViewModel(dataManager, componentConfig);
  }
}
