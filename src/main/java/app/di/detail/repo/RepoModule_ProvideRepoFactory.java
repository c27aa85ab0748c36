/*
 * Turns RepoModule.provideRepo into a Factory of EpisodesViewModel. The constructor stores the
 * module and two providers, and get() asks the providers for values and passes the results through
 * proxyProvideRepo.
 */
package app.di.detail.repo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.di.detail.injection.EpisodesViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class RepoModule_ProvideRepoFactory implements Factory<EpisodesViewModel> {
  private final RepoModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public RepoModule_ProvideRepoFactory(RepoModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * The providers are asked in a fixed order: DataManager first, then CompositeDisposable.
   */
  @Override
  public EpisodesViewModel get() {
    return proxyProvideRepo(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * Calls the module method and rejects a null result with a NullPointerException carrying the
   * message below, so a caller never receives null.
   */
  public static EpisodesViewModel proxyProvideRepo(RepoModule instance, DataManager dataManager,
      CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideRepo(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
