/*
 * Exposes NewsViewModel creation as a Factory backed by RatesModule.provideRatesPresenter. The
 * constructor captures the module and the two providers, and every get() reads them. get() then
 * defers to the static proxy for the module call and its null check.
 */
package app.ui.rates.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.news.ui.NewsViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class RatesModule_ProvideRatesPresenterFactory implements Factory<NewsViewModel> {
  private final RatesModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public RatesModule_ProvideRatesPresenterFactory(RatesModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Because provideRatesPresenter uses new, repeated calls never return the same view model.
   */
  @Override
  public NewsViewModel get() {
    return proxyProvideRatesPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static NewsViewModel proxyProvideRatesPresenter(RatesModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideRatesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
