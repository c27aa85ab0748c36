/*
 * Builds a new RewardViewModel from a DataManager and a CompositeDisposable on every call;
 * BrowseTileProvidesFactory reaches it through provideBrowseTile.
 */
package app.ui.feature.browse.grid.tile;

import app.award.fragment.RewardViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class BrowseTileFactory {

  public RewardViewModel createBrowseTile(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new RewardViewModel(dataManager, componentConfig);
  }

}
