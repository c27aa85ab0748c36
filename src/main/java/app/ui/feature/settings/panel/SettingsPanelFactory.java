/*
 * Builds a new DetailViewModel from a DataManager and a CompositeDisposable on every call;
 * SettingsPanelProvidesFactory reaches it through provideSettingsPanel.
 */
package app.ui.feature.settings.panel;

import app.data.DataManager;
import app.feature.detail.base.DetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SettingsPanelFactory {

  public DetailViewModel createSettingsPanel(DataManager dataManager,
      CompositeDisposable componentConfig) {
    return new DetailViewModel(dataManager, componentConfig);
  }

}
