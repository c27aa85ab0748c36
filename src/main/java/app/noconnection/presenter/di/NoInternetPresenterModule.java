/*
 * Returns a new CompletedOrdersViewModel built from the given DataManager and CompositeDisposable;
 * NoInternetPresenterFactory calls this on every get().
 */
package app.noconnection.presenter.di;

import app.data.DataManager;
import app.noconnection.di.CompletedOrdersViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class NoInternetPresenterModule {

    public CompletedOrdersViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new CompletedOrdersViewModel(dataManager, factory);
    }
}
