package app.parents.settings;

import app.viewmodel.ViewModelHolder;

/**
 * NotesInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class NotesInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setNotesProvider(ParentsSettingFragment noteFragment, ViewModelHolder<ParentSettingViewModel> frequentAskViewModel)
    {
        noteFragment.mViewModelFactoryActivity = frequentAskViewModel;
    }
}
