/*
 * Drives an in-app message screen that loads a message, records a click on it and pays for an
 * order, publishing each result through its own SingleLiveEvent. Every request goes through
 * executeSingle with the caller's PageRequest and owns one slot of the disposables array (0 for
 * the message, 1 for the click text, 2 for the order). Starting a request disposes whatever is
 * still running in that slot before replacing it, and each new subscription is also passed to
 * addDisposable.
 */
package app.inappmessage

import app.data.DataManager
import app.ui.base.BaseViewModel
import app.ui.callback.PageRequest
import app.util.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.ShoppingAddToOrderRequest
import org.sollador.android.model.request.ShoppingBankPaymentRequest
import org.sollador.android.model.response.ShoppingBankPaymentResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail

class ShoppingPaymentViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable,
) : BaseViewModel(dataManager, compositeDisposable) {

    val messageDetail = SingleLiveEvent<AppMessageDetail>()

    fun fetchMessageDetail(pageRequest: PageRequest?, messageId: Int) {
        disposables[0]?.dispose()
        // The error handler is empty, so messageDetail fires only on success and a failed load
        // posts nothing.
        disposables[0] =
            executeSingle(dataManager.networkManager.messageRouter().getAppMessage(messageId), pageRequest).subscribe({
                messageDetail.postValue(it)
            }) {

            }
        addDisposable(disposables[0])
    }

    val paymentResponse = SingleLiveEvent<ShoppingBankPaymentResponse>()

    /**
     * Runs two calls in sequence: addToOrder sends amount as a single-element list, and a null
     * amount stays a null element. Only when that succeeds is payWithBank sent, with the returned
     * orderId and totalPrice converted to a string. A failure in either step skips the post and is
     * only logged.
     */
    fun submitOrder(pageRequest: PageRequest?, invoiceId: String?, amount: Int?) {
        disposables[2]?.dispose()
        disposables[2] =
            executeSingle(
                dataManager.networkManager.paymentRouter()
                    .addToOrder(
                        Request(
                            ShoppingAddToOrderRequest(mutableListOf(amount), null, null, invoiceId)
                        )
                    ),
                pageRequest
            ).flatMap {
                makeRequest(
                    dataManager.networkManager.paymentRouter().payWithBank(
                        Request(
                            ShoppingBankPaymentRequest(
                                it.orderId,
                                it.totalPrice.toString(),
                                2
                            )
                        )
                    )
                )
            }.subscribe({
                paymentResponse.postValue(it)
            }) {
                Timber.e(it)
            }

        addDisposable(disposables[2])
    }

    val resultText = SingleLiveEvent<String>()

    /**
     * The click response text is posted to resultText, and errors are only logged.
     */
    fun fetchResultText(pageRequest: PageRequest?, messageId: Int?) {
        disposables[1]?.dispose()
        disposables[1] =
            executeSingle(dataManager.networkManager.messageRouter().clickAppMessage(messageId), pageRequest).subscribe({
                resultText.postValue(it)
            }) {
                Timber.e(it)
            }
        addDisposable(disposables[1])
    }
}
