package app.ui.feature.search.result;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.player.settings.VideoSettingDialogViewModel;

import f.b.a0.b_2;

public final class SearchResultListProvidesFactory implements Factory<VideoSettingDialogViewModel> {
  public static VideoSettingDialogViewModel provideSearchResultList(SearchResultListFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createSearchResultList(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
