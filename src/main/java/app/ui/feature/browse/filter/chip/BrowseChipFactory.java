/*
 * Builds a new AwardDetailsViewModel from a DataManager and a CompositeDisposable on every call;
 * BrowseChipProvidesFactory reaches it through provideBrowseChip.
 */
package app.ui.feature.browse.filter.chip;

import app.data.DataManager;
import app.reward.details.AwardDetailsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BrowseChipFactory {

  public AwardDetailsViewModel createBrowseChip(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new AwardDetailsViewModel(dataManager, componentConfig);
  }

}
