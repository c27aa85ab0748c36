/*
 * Requests a page by lottery id and publishes its body string through pageData. The network single
 * goes through executeSingle together with the caller's callbacks. Each call disposes the earlier
 * subscription stored under the same map key before it stores and registers the new one, so only
 * the latest request can post a result.
 */
package app.di.h0

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.error.ErrorHandler
import app.ui.callback.PageRequest
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse

class LotteryRewardViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) :
    UserStatusViewModel(dataManager, compositeDisposable) {
    val pageData = MutableLiveData<String>()

    fun loadLotteryPage(
        actionPair: PageRequest?,
        id: String?
    ) {
        // slot of the page request in the disposable map
        val key = 8
        disposables[key]?.dispose()

        disposables[key] = executeSingle(
            dataManager.networkManager.contentRouter().getPage(Request(GetPageRequest(id))),
            actionPair
        )
            .subscribe(::onPageLoaded, ::onPageError)

        addDisposable(disposables[key])
    }

    private fun onPageLoaded(response: GetPageResponse) {
        // postValue allows delivery from a background thread. A null body is posted as an empty
        // string, so observers still receive a value.
        pageData.postValue(response.body ?: "")
    }

    private fun onPageError(throwable: Throwable) {
        // Errors are only passed to ErrorHandler, and pageData is left unchanged.
        ErrorHandler.d(throwable)
    }

}
