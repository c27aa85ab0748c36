package app.ui.feature.settings.panel;

import d.b.Factory;
import d.b.Preconditions;

import app.data.DataManager;
import app.feature.detail.base.DetailViewModel;

import f.b.a0.b_2;

public final class SettingsPanelProvidesFactory implements Factory<DetailViewModel> {
  public static DetailViewModel provideSettingsPanel(SettingsPanelFactory instance,
      DataManager dataManager, b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.createSettingsPanel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
