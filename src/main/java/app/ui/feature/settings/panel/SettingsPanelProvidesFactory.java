/*
 * Adapts SettingsPanelFactory to Dagger's Factory interface so DetailViewModel instances are built
 * on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.settings.panel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.feature.detail.base.DetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class SettingsPanelProvidesFactory implements Factory<DetailViewModel> {
  private final SettingsPanelFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SettingsPanelProvidesFactory(SettingsPanelFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createSettingsPanel constructs one;
   * dataManagerProvider is queried before componentConfigProvider.
   */
  @Override
  public DetailViewModel get() {
    return provideSettingsPanel(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createSettingsPanel throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static DetailViewModel provideSettingsPanel(SettingsPanelFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createSettingsPanel(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
