/*
 * Adapts BrowseChipFactory to Dagger's Factory interface so AwardDetailsViewModel instances are
 * built on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.browse.filter.chip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.reward.details.AwardDetailsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class BrowseChipProvidesFactory implements Factory<AwardDetailsViewModel> {
  private final BrowseChipFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public BrowseChipProvidesFactory(BrowseChipFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call returns a new view model, because createBrowseChip constructs one;
   * dataManagerProvider is queried before componentConfigProvider.
   */
  @Override
  public AwardDetailsViewModel get() {
    return provideBrowseChip(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createBrowseChip throws NullPointerException carrying the quoted message instead
   * of being returned.
   */
  public static AwardDetailsViewModel provideBrowseChip(BrowseChipFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createBrowseChip(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
