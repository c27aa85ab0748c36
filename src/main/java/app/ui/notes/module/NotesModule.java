package app.ui.notes.module;

import app.data.DataManager;
import app.parents.settings.ParentSettingViewModel;

/**
 * Provides an [ParentSettingViewModel] which injects in [ParentsSettingFragment]
 * Dependent on 'DataManager'
 * */
public class NotesModule {

    public ParentSettingViewModel provideNotesPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new ParentSettingViewModel(dataManager, componentConfig);
    }

}
