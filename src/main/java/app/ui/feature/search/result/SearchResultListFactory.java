/*
 * Builds a new VideoSettingDialogViewModel from a DataManager and a CompositeDisposable on every
 * call; SearchResultListProvidesFactory reaches it through provideSearchResultList.
 */
package app.ui.feature.search.result;

import app.data.DataManager;
import app.player.settings.VideoSettingDialogViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SearchResultListFactory {

  public VideoSettingDialogViewModel createSearchResultList(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new VideoSettingDialogViewModel(dataManager, componentConfig);
  }

}
