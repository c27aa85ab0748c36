package app.ui.rates.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.news.ui.NewsViewModel;

public final class RatesModule_ProvideRatesPresenterFactory implements Factory<NewsViewModel> {
  public static NewsViewModel proxyProvideRatesPresenter(RatesModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideRatesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
