package app.ui.feature.browse.filter.chip;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.reward.details.AwardDetailsViewModel;

import f.b.a0.b_2;

public final class BrowseChipProvidesFactory implements Factory<AwardDetailsViewModel> {
  public static AwardDetailsViewModel provideBrowseChip(BrowseChipFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createBrowseChip(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
