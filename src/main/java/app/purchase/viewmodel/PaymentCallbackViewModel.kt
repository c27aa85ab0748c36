/*
 * Declares an empty view model for the payment callback screen; everything it has comes from
 * BaseViewModel.
 */
package app.purchase.viewmodel

import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class PaymentCallbackViewModel(dataManager: DataManager,
                               compositeDisposable: CompositeDisposable) : BaseViewModel(dataManager, compositeDisposable) {
}
