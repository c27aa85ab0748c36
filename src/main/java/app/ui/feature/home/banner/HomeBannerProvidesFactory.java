package app.ui.feature.home.banner;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.feature.browse.BrowseViewModel;

import f.b.a0.b_2;

public final class HomeBannerProvidesFactory implements Factory<BrowseViewModel> {
  public static BrowseViewModel provideHomeBanner(HomeBannerFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createHomeBanner(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
