/*
 * Adapts HomeBannerFactory to Dagger's Factory interface so BrowseViewModel instances are built on
 * demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.home.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.feature.browse.BrowseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class HomeBannerProvidesFactory implements Factory<BrowseViewModel> {
  private final HomeBannerFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public HomeBannerProvidesFactory(HomeBannerFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createHomeBanner constructs one; dataManagerProvider
   * is queried before componentConfigProvider.
   */
  @Override
  public BrowseViewModel get() {
    return provideHomeBanner(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createHomeBanner throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static BrowseViewModel provideHomeBanner(HomeBannerFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createHomeBanner(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
