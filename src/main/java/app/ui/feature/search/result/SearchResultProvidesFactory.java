package app.ui.feature.search.result;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.player.settings.VideoSettingNewViewModel;

import f.b.a0.b_2;

public final class SearchResultProvidesFactory implements Factory<VideoSettingNewViewModel> {
  public static VideoSettingNewViewModel provideSearchResult(SearchResultFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createSearchResult(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
