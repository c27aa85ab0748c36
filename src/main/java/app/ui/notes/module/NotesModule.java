package app.ui.notes.module;

import app.data.DataManager;
import app.parents.settings.ParentSettingViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [ParentSettingViewModel] which injects in [ParentsSettingFragment]
 * Dependent on 'DataManager'
 * */
public class NotesModule {

    public ParentSettingViewModel provideNotesPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ParentSettingViewModel(dataManager, componentConfig);
    }

}
