package app.di.detail.repo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.di.detail.injection.EpisodesViewModel;

public final class RepoModule_ProvideRepoFactory implements Factory<EpisodesViewModel> {
  public static EpisodesViewModel proxyProvideRepo(RepoModule instance, DataManager dataManager,
      f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideRepo(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
