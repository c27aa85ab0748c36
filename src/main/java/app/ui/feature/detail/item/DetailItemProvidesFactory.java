/*
 * Adapts DetailItemFactory to Dagger's Factory interface so AgeRangeViewModel instances are built
 * on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.detail.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ages.fragment.AgeRangeViewModel;
import app.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public final class DetailItemProvidesFactory implements Factory<AgeRangeViewModel> {
  private final DetailItemFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public DetailItemProvidesFactory(DetailItemFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createDetailItem constructs one; dataManagerProvider
   * is queried before componentConfigProvider.
   */
  @Override
  public AgeRangeViewModel get() {
    return provideDetailItem(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createDetailItem throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static AgeRangeViewModel provideDetailItem(DetailItemFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createDetailItem(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
