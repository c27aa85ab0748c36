/*
 * Supplies ParentSettingViewModel through the Factory interface using
 * NotesModule.provideNotesPresenter. Construction only stores the module and the DataManager and
 * CompositeDisposable providers. Nothing is asked for until get(), which requests a value from
 * each provider and hands both to the static proxy.
 */
package app.ui.notes.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.data.DataManager;
import app.parents.settings.ParentSettingViewModel;
import io.reactivex.disposables.CompositeDisposable;

public final class NotesModule_ProvideNotesPresenterFactory implements Factory<ParentSettingViewModel> {
  private final NotesModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> componentConfigProvider;

  public NotesModule_ProvideNotesPresenterFactory(NotesModule module, Provider<DataManager> dataManagerProvider,
    Provider<CompositeDisposable> componentConfigProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public ParentSettingViewModel get() {
    return proxyProvideNotesPresenter(module, dataManagerProvider.get(), componentConfigProvider.get());
  }

  /**
   * The proxy makes the actual module call and does the null check; get() only adds the provider
   * lookups.
   */
  public static ParentSettingViewModel proxyProvideNotesPresenter(NotesModule instance,
      DataManager dataManager, CompositeDisposable componentConfig) {
    return Preconditions.checkNotNull(instance.provideNotesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
