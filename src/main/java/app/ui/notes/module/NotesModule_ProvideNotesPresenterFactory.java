package app.ui.notes.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;
import app.parents.settings.ParentSettingViewModel;

public final class NotesModule_ProvideNotesPresenterFactory implements Factory<ParentSettingViewModel> {
  public static ParentSettingViewModel proxyProvideNotesPresenter(NotesModule instance,
      DataManager dataManager, f.b.a0.b_2 componentConfig) {
    return Preconditions.checkNotNull(instance.provideNotesPresenter(dataManager, componentConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
