package app.ui.feature.browse.filter.chip;

import app.data.DataManager;
import app.reward.details.AwardDetailsViewModel;

import f.b.a0.b_2;

public class BrowseChipFactory {

  public AwardDetailsViewModel createBrowseChip(DataManager dataManager,
      b_2 componentConfig) {
    return new AwardDetailsViewModel(dataManager, componentConfig);
  }

}
