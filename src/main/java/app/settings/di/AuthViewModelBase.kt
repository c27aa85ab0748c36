/*
 * An auth view model that adds nothing to BaseViewModel and passes its dependencies straight
 * through.
 */
package app.settings.di

import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class AuthViewModelBase(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {}
