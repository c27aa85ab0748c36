/*
 * Sends the payment screen's requests, each in its own disposables slot (0, 1, 2). A new call to a
 * method cancels only that method's previous request. Results go only to the caller's optional
 * callbacks, so a null callback drops that outcome.
 */
package app.ui.payment

import app.ui.callback.PageRequest
import app.ui.base.BaseViewModel
import app.data.DataManager
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.ShoppingAddToOrderRequest
import org.sollador.android.model.request.ShoppingBankPaymentRequest
import org.sollador.android.model.response.ShoppingBankPaymentResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail
import timber.log.Timber

class ShoppingPaymentViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {
    /**
     * Fetches the app message at index position through the message router and passes fileId on to
     * makeRequest.
     */
    fun cancelOrderRequest(fileId: PageRequest?, position: Int, onSuccess: ((AppMessageDetail?) -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        disposables[0]?.dispose()
        disposables[0] = makeRequest(mDataManager.networkManager.messageRouter().getAppMessage(position), fileId)
            .subscribe({ onSuccess?.invoke(it) }, { onError?.invoke(it) })
        addDisposable(disposables[0])
    }

    /**
     * Reports a click on the app message with this id; onCancel gets no data, only the signal that
     * the call succeeded.
     */
    fun cancelBankPayment(id: Int?, onCancel: (() -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        disposables[1]?.dispose()
        disposables[1] = makeRequest(mDataManager.networkManager.messageRouter().clickAppMessage(id))
            .subscribe({ onCancel?.invoke() }, { onError?.invoke(it) })
        addDisposable(disposables[1])
    }

    /**
     * Runs two chained calls. The order is created from a one-item list holding contentId plus the
     * discount code, then its orderId and totalPrice (as text) go into the bank payment request
     * with the value 2.
     */
    fun submitOrderAndPay(discountCode: String?, contentId: Int?,
                          onSuccess: ((ShoppingBankPaymentResponse) -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        progressListener?.runFirst()
        disposables[2]?.dispose()
        disposables[2] = makeRequest(mDataManager
            .networkManager
            .paymentRouter()
            .addToOrder(Request(ShoppingAddToOrderRequest(mutableListOf(contentId), discountCode = discountCode))))
            .flatMap { shoppingAddToOrderResponse ->
                makeRequest(mDataManager
                    .networkManager
                    .paymentRouter()
                    .payWithBank(Request(ShoppingBankPaymentRequest(shoppingAddToOrderResponse.orderId,
                        shoppingAddToOrderResponse.totalPrice.toString(), 2))))
            }
            .subscribe({
                onSuccess?.invoke(it)
                progressListener?.runSecond()
            }) {
                // runSecond is called on both success and failure, which closes the progress
                // opened by runFirst.
                onError?.invoke(it)
                progressListener?.runSecond()
                Timber.e(it)
            }
        addDisposable(disposables[2])
    }
}
