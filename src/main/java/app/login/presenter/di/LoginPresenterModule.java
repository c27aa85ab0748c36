/*
 * Builds a new LoginViewModel from the given DataManager and CompositeDisposable on each call;
 * LoginPresenterFactory calls it.
 */
package app.login.presenter.di;

import app.data.DataManager;
import app.login.di.LoginViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresenterModule {

    public LoginViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new LoginViewModel(dataManager, factory);
    }
}
