/*
 * Declares a view model that adds nothing of its own and gets all its behaviour from
 * UserStatusViewModel.
 */
package app.main.di

import app.data.DataManager
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable

class CartViewModel(dataManager: DataManager,
                    compositeDisposable: CompositeDisposable) : UserStatusViewModel(dataManager, compositeDisposable)
