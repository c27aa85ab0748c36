/*
 * Supplies ContentViewModel instances through the Factory interface. It asks two providers for a
 * DataManager and a CompositeDisposable, then hands both to DetailModule.provideDetailState. The
 * static proxy holds the null check, so get() and any direct caller follow the same rule.
 */
package app.di.detail.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.ui.content.list.ContentViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class DetailModule_ProvideDetailStateFactory implements Factory<ContentViewModel> {
  private final DetailModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public DetailModule_ProvideDetailStateFactory(DetailModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call asks both providers again and builds a new view model, because provideDetailState
   * uses new.
   */
  @Override
  public ContentViewModel get() {
    return proxyProvideDetailState(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static ContentViewModel proxyProvideDetailState(DetailModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideDetailState(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
