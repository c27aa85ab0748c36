/*
 * Creates a fresh CartViewModel from the supplied DataManager and CompositeDisposable each time it
 * is called; MainPresenterFactory calls it.
 */
package app.main.presenter.di;

import app.data.DataManager;
import app.main.di.CartViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class MainPresenterModule {

    public CartViewModel createPresenter(DataManager dataManager, CompositeDisposable factory) {
        return new CartViewModel(dataManager, factory);
    }
}
