/*
 * Fetches the customer's lottery codes and publishes the result through codesData. The request
 * goes through executeRequest with the caller's PageRequest callbacks. Each call first disposes
 * the subscription stored under the same map key, then stores and registers the new one, so a
 * repeated fetch cancels the one still running.
 */
package app.di.i0

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.error.ErrorHandler
import app.ui.callback.PageRequest
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.response.lotteryCode.LotteryCode

class LotteryCodeViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable) {
    val codesData: MutableLiveData<LotteryCode> = MutableLiveData()

    fun fetchCodes(pageRequest: PageRequest) {

        // slot of the codes request in the disposable map
        val pageKey = 0
        disposables[pageKey]?.dispose()

        disposables[pageKey] = executeRequest(
            dataManager.networkManager.customerRouter().getLotteryCodes(),
            pageRequest
        )
            .subscribe(::onCodeFetched, ::onCodeError)

        addDisposable(disposables[pageKey])
    }

    private fun onCodeFetched(responseGeneric: ApiResponseGeneric<LotteryCode>) {
        // The result is posted even when it is null. The fragment's observer skips null values.
        codesData.postValue(responseGeneric.result)
    }

    private fun onCodeError(throwable: Throwable) {
        // Errors are only passed to ErrorHandler, and codesData keeps its previous value.
        ErrorHandler.d(throwable)
    }
}
