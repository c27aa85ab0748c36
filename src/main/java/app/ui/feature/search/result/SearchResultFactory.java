/*
 * Builds a new VideoSettingNewViewModel from a DataManager and a CompositeDisposable on every
 * call; SearchResultProvidesFactory reaches it through provideSearchResult.
 */
package app.ui.feature.search.result;

import app.data.DataManager;
import app.player.settings.VideoSettingNewViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SearchResultFactory {

  public VideoSettingNewViewModel createSearchResult(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new VideoSettingNewViewModel(dataManager, componentConfig);
  }

}
