/*
 * Declares a view model with no members of its own, built from BaseViewModel with the given data
 * manager and disposables.
 */
package app.rating.di

import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class PurchaseViewModel(dataManager: DataManager,
                        compositeDisposable: CompositeDisposable)
    : BaseViewModel(dataManager, compositeDisposable)
