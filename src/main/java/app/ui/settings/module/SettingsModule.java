package app.ui.settings.module;

import app.data.DataManager;
import app.permission.SettingViewModel;

/**
 * Provides an [SettingViewModel] which injects in [FragmentSetting]
 * Dependent on 'DataManager'
 * */
public class SettingsModule {

    public SettingViewModel provideSettingsPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new SettingViewModel(dataManager, componentConfig);
    }

}
