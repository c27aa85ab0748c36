package app.permission;

import app.viewmodel.ViewModelHolder;

/**
 * SettingsInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class SettingsInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setSettingsProvider(FragmentSetting fragmentSetting, ViewModelHolder<SettingViewModel> changePasswordViewModel)
    {
        fragmentSetting.viewModelFactory = changePasswordViewModel;
    }
}
