package app.di.detail.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.ui.content.list.ContentViewModel;

public final class DetailModule_ProvideDetailStateFactory implements Factory<ContentViewModel> {
  public static ContentViewModel proxyProvideDetailState(DetailModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideDetailState(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
