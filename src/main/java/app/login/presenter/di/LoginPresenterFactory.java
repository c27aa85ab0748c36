/*
 * Supplies LoginViewModel instances as a Dagger Factory. get() takes a DataManager and a
 * CompositeDisposable from its two providers and passes them, with the module, to
 * providePresenter. That method has the module build the view model and rejects a null result.
 */
package app.login.presenter.di;

import app.data.DataManager;
import app.login.di.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginPresenterFactory implements Factory<LoginViewModel> {
  private final LoginPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public LoginPresenterFactory(LoginPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are read again on every call, so each get() receives whatever those providers
    // return at that moment.
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static LoginViewModel providePresenter(LoginPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
