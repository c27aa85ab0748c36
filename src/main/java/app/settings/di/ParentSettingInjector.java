/*
 * Stores the given ViewModelHolder of AuthViewModelBase in ParentSettingActivity's
 * viewModelFactory field, replacing any holder set earlier.
 */
package app.settings.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.ParentSettingActivity;

public final class ParentSettingInjector {
    public static void injectPresenter(
            ParentSettingActivity target,
            ViewModelHolder<AuthViewModelBase> presenter)
    {
        target.viewModelFactory = presenter;
    }
}
