package app.ui.payment

import app.ui.callback.PageRequest
import app.ui.base.BaseViewModel
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.ShoppingAddToOrderRequest
import org.sollador.android.model.request.ShoppingBankPaymentRequest
import org.sollador.android.model.response.ShoppingBankPaymentResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail
import timber.log.Timber

class ShoppingPaymentViewModel protected constructor() : BaseViewModel(null, null) {
    fun cancelOrderRequest(fileId: PageRequest?, position: Int, onSuccess: ((AppMessageDetail?) -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        disposables[0]?.dispose()
        addDisposable(disposables[0])
    }

    fun cancelBankPayment(id: Int?, onCancel: (() -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        disposables[1]?.dispose()
        addDisposable(disposables[1])
    }

    fun submitOrderAndPay(discountCode: String?, contentId: Int?,
                          onSuccess: ((ShoppingBankPaymentResponse) -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        progressListener?.runFirst()
        disposables[2]?.dispose()
        disposables[2] = makeRequest(mDataManager
            .networkManager
            .shoppingService
            .addToOrder(Request(ShoppingAddToOrderRequest(listOf(contentId), discountCode = discountCode))))
            .flatMap { shoppingAddToOrderResponse ->
                makeRequest(mDataManager
                    .networkManager
                    .shoppingService
                    .bankPayment(Request(ShoppingBankPaymentRequest(shoppingAddToOrderResponse.orderId,
                        shoppingAddToOrderResponse.totalPrice.toString(), 2))))
            }
            .subscribe({
                onSuccess?.invoke(it)
                progressListener?.runSecond()
            }) {
                onError?.invoke(it)
                progressListener?.runSecond()
                Timber.e(it)
            }
        addDisposable(disposables[2])
    }
}
