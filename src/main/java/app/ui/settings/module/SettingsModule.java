package app.ui.settings.module;

import app.data.DataManager;
import app.permission.SettingViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [SettingViewModel] which injects in [FragmentSetting]
 * Dependent on 'DataManager'
 * */
public class SettingsModule {

    public SettingViewModel provideSettingsPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new SettingViewModel(dataManager, componentConfig);
    }

}
