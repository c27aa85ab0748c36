/*
 * Adapts DetailsModule.provideDetailsPresenter to the Factory contract for NewsDetailViewModel.
 * Its state is limited to the module and two providers, fixed at construction. Each get() asks
 * both providers for a value and forwards them, with the module, to the static proxy, which makes
 * the call and does the null check.
 */
package app.ui.details.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.ui.details.injection.NewsDetailViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class DetailsModule_ProvideDetailsPresenterFactory implements Factory<NewsDetailViewModel> {
  private final DetailsModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public DetailsModule_ProvideDetailsPresenterFactory(DetailsModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  /**
   * Nothing is cached here: a second get() triggers a second module call and so a second view
   * model.
   */
  @Override
  public NewsDetailViewModel get() {
    return proxyProvideDetailsPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static NewsDetailViewModel proxyProvideDetailsPresenter(DetailsModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideDetailsPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
