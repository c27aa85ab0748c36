package app.ui.feature.search.result;

import app.data.DataManager;
import app.player.settings.VideoSettingDialogViewModel;

import f.b.a0.b_2;

public class SearchResultListFactory {

  public VideoSettingDialogViewModel createSearchResultList(DataManager dataManager,
      b_2 componentConfig) {
    return new VideoSettingDialogViewModel(dataManager, componentConfig);
  }

}
