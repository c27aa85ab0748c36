package app.ui.feature.browse.grid.tile;

import app.award.fragment.RewardViewModel;
import app.data.DataManager;

import f.b.a0.b_2;

public class BrowseTileFactory {

  public RewardViewModel createBrowseTile(DataManager dataManager,
      b_2 componentConfig) {
    return new RewardViewModel(dataManager, componentConfig);
  }

}
