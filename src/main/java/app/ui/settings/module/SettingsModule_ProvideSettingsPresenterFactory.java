package app.ui.settings.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.permission.SettingViewModel;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingViewModel> {
  public static SettingViewModel proxyProvideSettingsPresenter(SettingsModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
