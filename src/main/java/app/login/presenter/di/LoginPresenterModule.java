package app.login.presenter.di;

import app.data.DataManager;
import app.login.di.LoginViewModel;

import f.b.a0.b_2;

public class LoginPresenterModule {

    public LoginViewModel createPresenter(DataManager dataManager, b_2 factory) {
        return new LoginViewModel(dataManager, factory);
    }
}
