package app.ui.feature.settings.panel;

import app.data.DataManager;
import app.feature.detail.base.DetailViewModel;

import f.b.a0.b_2;

public class SettingsPanelFactory {

  public DetailViewModel createSettingsPanel(DataManager dataManager,
      b_2 componentConfig) {
    return new DetailViewModel(dataManager, componentConfig);
  }

}
