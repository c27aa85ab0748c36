/*
 * Produces CartViewModel instances for Dagger. get() pulls a DataManager and a CompositeDisposable
 * from the stored providers. The static providePresenter then has MainPresenterModule construct
 * the view model and checks the result before returning it.
 */
package app.main.presenter.di;

import app.data.DataManager;
import app.main.di.CartViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class MainPresenterFactory implements Factory<CartViewModel> {
  private final MainPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public MainPresenterFactory(MainPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public CartViewModel get() {
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static CartViewModel providePresenter(MainPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never get a null CartViewModel.
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
