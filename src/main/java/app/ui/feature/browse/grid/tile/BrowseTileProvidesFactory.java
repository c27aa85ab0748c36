/*
 * Adapts BrowseTileFactory to Dagger's Factory interface so RewardViewModel instances are built on
 * demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.browse.grid.tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.award.fragment.RewardViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public final class BrowseTileProvidesFactory implements Factory<RewardViewModel> {
  private final BrowseTileFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public BrowseTileProvidesFactory(BrowseTileFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createBrowseTile constructs one; dataManagerProvider
   * is queried before componentConfigProvider.
   */
  @Override
  public RewardViewModel get() {
    return provideBrowseTile(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createBrowseTile throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static RewardViewModel provideBrowseTile(BrowseTileFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createBrowseTile(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
