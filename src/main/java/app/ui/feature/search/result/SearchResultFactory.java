package app.ui.feature.search.result;

import app.data.DataManager;
import app.player.settings.VideoSettingNewViewModel;

import f.b.a0.b_2;

public class SearchResultFactory {

  public VideoSettingNewViewModel createSearchResult(DataManager dataManager,
      b_2 componentConfig) {
    return new VideoSettingNewViewModel(dataManager, componentConfig);
  }

}
