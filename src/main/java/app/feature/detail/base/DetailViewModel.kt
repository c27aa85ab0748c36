/*
 * Detail-screen view model that adds no members of its own and passes both dependencies straight
 * to UserStatusViewModel.
 */
package app.feature.detail.base

import app.data.DataManager
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable

class DetailViewModel (
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
): UserStatusViewModel(dataManager, compositeDisposable)
