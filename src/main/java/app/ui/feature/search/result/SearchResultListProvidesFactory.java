/*
 * Adapts SearchResultListFactory to Dagger's Factory interface so VideoSettingDialogViewModel
 * instances are built on demand. The module and both providers are fixed at construction, and
 * get() queries both providers on every call rather than caching their values.
 */
package app.ui.feature.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.player.settings.VideoSettingDialogViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchResultListProvidesFactory implements Factory<VideoSettingDialogViewModel> {
  private final SearchResultListFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SearchResultListProvidesFactory(SearchResultListFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createSearchResultList constructs one;
   * dataManagerProvider is queried before componentConfigProvider, following Java's left-to-right
   * argument order.
   */
  @Override
  public VideoSettingDialogViewModel get() {
    return provideSearchResultList(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Usable without a factory instance when the module and inputs are already at hand; a null from
   * createSearchResultList throws NullPointerException with the quoted message.
   */
  public static VideoSettingDialogViewModel provideSearchResultList(SearchResultListFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createSearchResultList(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
