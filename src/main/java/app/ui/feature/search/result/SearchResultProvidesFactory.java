/*
 * Adapts SearchResultFactory to Dagger's Factory interface so VideoSettingNewViewModel instances
 * are built on demand. The module and both providers are fixed at construction, and get() queries
 * both providers on every call rather than caching their values.
 */
package app.ui.feature.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.player.settings.VideoSettingNewViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchResultProvidesFactory implements Factory<VideoSettingNewViewModel> {
  private final SearchResultFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public SearchResultProvidesFactory(SearchResultFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createSearchResult constructs one;
   * dataManagerProvider is queried before componentConfigProvider, following Java's left-to-right
   * argument order.
   */
  @Override
  public VideoSettingNewViewModel get() {
    return provideSearchResult(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createSearchResult throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static VideoSettingNewViewModel provideSearchResult(SearchResultFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createSearchResult(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
