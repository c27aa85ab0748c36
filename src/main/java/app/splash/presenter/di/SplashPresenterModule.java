/*
 * Returns a newly constructed CustomerStatusViewModel wrapping the given DataManager and
 * CompositeDisposable; SplashPresenterFactory calls it.
 */
package app.splash.presenter.di;

import app.data.DataManager;
import app.splash.di.CustomerStatusViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SplashPresenterModule {

    public CustomerStatusViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new CustomerStatusViewModel(dataManager, factory);
    }
}
