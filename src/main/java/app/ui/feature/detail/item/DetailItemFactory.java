/*
 * Builds a new AgeRangeViewModel from a DataManager and a CompositeDisposable on every call;
 * DetailItemProvidesFactory reaches it through provideDetailItem.
 */
package app.ui.feature.detail.item;

import app.ages.fragment.AgeRangeViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class DetailItemFactory {

  public AgeRangeViewModel createDetailItem(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new AgeRangeViewModel(dataManager, componentConfig);
  }

}
