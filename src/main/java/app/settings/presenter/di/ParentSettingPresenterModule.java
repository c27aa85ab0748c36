/*
 * Builds a new AuthViewModelBase from the given DataManager and CompositeDisposable on every call
 * made by ParentSettingPresenterFactory.
 */
package app.settings.presenter.di;

import app.data.DataManager;
import app.settings.di.AuthViewModelBase;

import io.reactivex.disposables.CompositeDisposable;

public class ParentSettingPresenterModule {

    public AuthViewModelBase createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new AuthViewModelBase(dataManager, factory);
    }
}
