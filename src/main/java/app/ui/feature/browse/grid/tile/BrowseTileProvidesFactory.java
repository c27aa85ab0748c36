package app.ui.feature.browse.grid.tile;

import d.b.Factory;
import d.b.Preconditions;

import app.award.fragment.RewardViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public final class BrowseTileProvidesFactory implements Factory<RewardViewModel> {
  public static RewardViewModel provideBrowseTile(BrowseTileFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createBrowseTile(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
