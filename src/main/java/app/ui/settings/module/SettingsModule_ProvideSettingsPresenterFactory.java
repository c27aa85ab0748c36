/*
 * Provides SettingViewModel through a Factory by delegating to
 * SettingsModule.provideSettingsPresenter. The lookups of DataManager and CompositeDisposable
 * happen inside get(), not at construction. The results go to the static proxy together with the
 * stored module.
 */
package app.ui.settings.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.permission.SettingViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingViewModel> {
  private final SettingsModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(SettingsModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public SettingViewModel get() {
    return proxyProvideSettingsPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Calls provideSettingsPresenter and checks the result with checkNotNull, so a null becomes a
   * NullPointerException carrying the message shown instead of being returned.
   */
  public static SettingViewModel proxyProvideSettingsPresenter(SettingsModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
