/*
 * Dagger Factory yielding AuthViewModelBase. On get() it reads a DataManager and a
 * CompositeDisposable from the injected providers. providePresenter then lets
 * ParentSettingPresenterModule create the view model and rejects a null return.
 */
package app.settings.presenter.di;

import app.data.DataManager;
import app.settings.di.AuthViewModelBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ParentSettingPresenterFactory implements Factory<AuthViewModelBase> {
  private final ParentSettingPresenterModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public ParentSettingPresenterFactory(ParentSettingPresenterModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public AuthViewModelBase get() {
    return providePresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  public static AuthViewModelBase providePresenter(ParentSettingPresenterModule instance,
      DataManager dataManager, CompositeDisposable factory) {
    // A null from createPresenter becomes a NullPointerException carrying this message rather than
    // a null being handed to the caller.
    return Preconditions.checkNotNull(
        instance.createPresenter(dataManager, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
