package app.settings.presenter.di;

import app.data.DataManager;
import app.settings.di.AuthViewModelBase;

import f.b.a0.b_2;

public class ParentSettingPresenterModule {

    public AuthViewModelBase createPresenter(DataManager dataManager, b_2 factory) {
        return new AuthViewModelBase(dataManager, factory);
    }
}
