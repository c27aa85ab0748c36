package app.ui.details.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.ui.details.injection.NewsDetailViewModel;

public final class DetailsModule_ProvideDetailsPresenterFactory implements Factory<NewsDetailViewModel> {
  public static NewsDetailViewModel proxyProvideDetailsPresenter(DetailsModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideDetailsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
