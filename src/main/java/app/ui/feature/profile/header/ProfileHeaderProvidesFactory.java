/*
 * Adapts ProfileHeaderFactory to Dagger's Factory interface so PageViewModel instances are built
 * on demand. The module and both providers are fixed at construction, and get() queries both
 * providers on every call rather than caching their values.
 */
package app.ui.feature.profile.header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.feature.detail.PageViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class ProfileHeaderProvidesFactory implements Factory<PageViewModel> {
  private final ProfileHeaderFactory module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public ProfileHeaderProvidesFactory(ProfileHeaderFactory module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Each call yields a new view model, since createProfileHeader constructs one;
   * dataManagerProvider is queried before componentConfigProvider.
   */
  @Override
  public PageViewModel get() {
    return provideProfileHeader(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * A null from createProfileHeader throws NullPointerException with the quoted message instead of
   * being returned.
   */
  public static PageViewModel provideProfileHeader(ProfileHeaderFactory instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.createProfileHeader(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
