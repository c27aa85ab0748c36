/*
 * Drives a package purchase screen by running network calls through the data manager's routers and
 * publishing the results into LiveData fields that the UI observes. Each request method stores its
 * subscription in its own numbered slot of disposables. It disposes whatever that slot held first,
 * so a repeat call replaces the earlier request, and then registers the new subscription with
 * addDisposable. The main flow is loadPackages to list the packages, then purchasePackage to
 * create an order and immediately request a bank payment for it. Store purchases are confirmed
 * separately through verifyCafeBazaarPurchase or verifyMyketPurchase, which report a message and
 * status code through messageEvents.
 */
package app.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.account.AccountHelper
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.sollador.android.model.request.CafeBazaarVerifyRequest
import org.sollador.android.model.request.MyketVerifyRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.ShoppingAddToOrderRequest
import org.sollador.android.model.request.ShoppingBankPaymentRequest
import org.sollador.android.model.request.ShoppingMarketPayOrderRequest
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.GetDiscountResponse
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.model.response.ShoppingAddToOrderResponse
import org.sollador.android.model.response.ShoppingBankPaymentResponse
import timber.log.Timber

class PackagePurchaseViewModel(
    dataManager: DataManager, compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    /**
     * Filled by loadPackages with the plain package list, while packageOptions holds the list
     * returned for a discount code.
     */
    val packages = MutableLiveData<List<GetPackageResponse>>()
    /**
     * Holds the order response, the constant 2 that both payment paths set, and the bank payment
     * response; written by payWithBank and purchasePackage.
     */
    val paymentResult = MutableLiveData<Triple<ShoppingAddToOrderResponse?, Int, ShoppingBankPaymentResponse>>()
    /**
     * One-shot events carrying the server message (empty text when null) and the status code from
     * market purchase verification.
     */
    val messageEvents = SingleLiveEvent<Pair<String, Int>>()
    val customerStatus = MutableLiveData<CheckCustomerStatusResponse>()
    val packageOptions = MutableLiveData<List<GetPackageResponse>>()
    val discount = MutableLiveData<GetDiscountResponse>()
    var messageState = MutableLiveData<Pair<Int, String>>()

    /**
     * Calls runFirst before the request and calls runSecond only on error, so on success the
     * observers of paymentResult must end the progress state.
     */
    fun payWithBank(response: ShoppingAddToOrderResponse?) {
        progressListener?.runFirst()
        // Disposing slot 2 first means a second call cancels the earlier pending payment request
        // instead of running both.
        disposables[2]?.dispose()
        disposables[2] = dataManager.networkManager.paymentRouter()
            .payWithBank(
                Request(
                    ShoppingBankPaymentRequest(
                        orderID = response?.orderId,
                        paymentAmount = response?.totalPrice.toString(),
                        bankGatewayType = getPaymentType(),
                        clientType = "mobile"
                    )
                )
            )
            .executeSingle(null)
            .subscribe(
                { addToOrderResponse -> paymentResult.value = Triple(response, 2, addToOrderResponse) },
                {
                    // On failure the error is only logged and the progress listener told, so the
                    // UI gets no message.
                    progressListener?.runSecond()
                    Timber.d(it)
                })
        addDisposable(disposables[2])
    }

    /**
     * Progress is handed to executeRequest instead of calling runFirst directly, and the purchase
     * token is sent as skuToken.
     */
    fun verifyCafeBazaarPurchase(request: CafeBazaarVerifyRequest) {
        disposables[3]?.dispose()
        disposables[3] = dataManager.networkManager.paymentRouter()
            .payWithCafeBazaar(
                Request(
                    ShoppingMarketPayOrderRequest(
                        sku = request.sku,
                        skuToken = request.purchaseToken
                    )
                )
            )
            .executeRequest(progressListener)
            .subscribe(
                { bankResponse -> messageEvents.value = Pair(bankResponse.message.orEmpty(), bankResponse.statusCode) },
                {
                    progressListener?.runSecond()
                    Timber.d(it)
                }
            )
        addDisposable(disposables[3])
    }

    /**
     * Follows the Cafe Bazaar path but goes through payWithMarket, and its error handler only
     * logs, without calling runSecond.
     */
    fun verifyMyketPurchase(request: MyketVerifyRequest) {
        disposables[4]?.dispose()
        disposables[4] = dataManager.networkManager.paymentRouter()
            .payWithMarket(
                Request(
                    ShoppingMarketPayOrderRequest(
                        sku = request.sku,
                        skuToken = request.purchaseToken
                    )
                )
            )
            .executeRequest(progressListener)
            .subscribe(
                Consumer { bankResponse -> messageEvents.value = Pair(bankResponse.message.orEmpty(), bankResponse.statusCode) },
                Consumer { Timber.d(it) })
        addDisposable(disposables[4])
    }

    /**
     * Looks the customer up by the phone number held by the account helper, and gives the caller's
     * listener, not the view model's own, to executeSingle.
     */
    fun loadCustomerStatus(listener: PageRequest?) {
        disposables[5]?.dispose()
        disposables[5] = dataManager.networkManager.customerRouter().checkCustomerStatus(
            dataManager.accountHelper.userPhone
        ).executeSingle(listener)
            .subscribe(
                { response -> customerStatus.value = response },
                { error -> Timber.d(error) }
            )
        addDisposable(disposables[5])
    }

    /**
     * Fetches the package list priced for the given code, and reports the outcome through the two
     * optional callbacks as well as packageOptions.
     */
    fun applyDiscountCode(
        progressListener: PageRequest?,
        code: String,
        onApplyCodeSuccess: (() -> Unit)?,
        onCodeApplyFail: ((String) -> Unit)?
    ) {
        disposables[6]?.dispose()
        disposables[6] = dataManager.networkManager.customerRouter().getPackageList(code)
            .executeListRequest(progressListener)
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // packageOptions is replaced before the success callback runs, so anything
                        // the callback triggers already sees the new list.
                        packageOptions.value = response.results
                        onApplyCodeSuccess?.invoke()
                    } else onCodeApplyFail?.invoke(
                        response.message ?: "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a"
                    )
                },
                { e ->
                    Timber.d(e)
                    // A transport error passes the exception's localized message to the fail
                    // callback, while a server-side failure above uses the response message or a
                    // fixed fallback text.
                    onCodeApplyFail?.invoke(e.localizedMessage)
                }
            )
        addDisposable(disposables[6])
    }

    /** A guest, or nobody signed in, must log in before buying. */
    fun shouldLogin() = isGuestMode() || !AccountHelper.hasAccount(dataManager.context)

    /**
     * Operator mode wins over discount mode: with both prefs set the result is 4, with neither it
     * is 2. Every payment request here sends this value as bankGatewayType.
     */
    fun getPaymentType() = when {
        dataManager.prefs().isOperatorMode -> 4
        dataManager.prefs().isDiscountMode -> 3
        else -> 2
    }

    /**
     * Keeps only the list half of the pair and turns a null list into an empty one, so a success
     * always sets packages to a non-null list.
     */
    fun loadPackages() {
        disposables[0]?.dispose()
        disposables[0] = dataManager.networkManager.paymentRouter()
            .getPackageList()
            .executePairRequest(progressListener)
            .map { (_, list) ->
                list ?: emptyList()
            }.subscribe(
                { packages.value = it },
                { Timber.d(it) }
            )
        addDisposable(disposables[0])
    }

    /**
     * Chains order creation and bank payment in one stream, so payment is requested only after the
     * order call succeeds, using its orderId and totalPrice.
     */
    fun purchasePackage(response: GetPackageResponse?, name: String?) {
        progressListener?.runFirst()
        disposables[1]?.dispose()
        disposables[1] = dataManager.networkManager.paymentRouter()
            .addToOrderV2(
                Request(
                    when {
                        // With sending enabled and a package whose free is not 0, the order is
                        // made by package name; otherwise it is made by id with name as the
                        // discount code. For example, free = 0 always takes the id path.
                        response?.free != 0 && dataManager.marketConfig.isSendEnabled() -> ShoppingAddToOrderRequest(
                            packagesSku = arrayListOf(response?.packageName)
                        )
                        else -> ShoppingAddToOrderRequest(
                            packagesId = arrayListOf(response?.packageId), discountCode = name
                        )
                    }
                )
            ).executeSingle()
            .flatMap { packageResponse ->
                when {
                    // Both branches build the same payment request, and this branch differs only
                    // in the skuToken write below.
                    dataManager.marketConfig.isSendEnabled() -> dataManager.networkManager.paymentRouter().payWithBank(
                        Request(
                            ShoppingBankPaymentRequest(
                                orderID = packageResponse.orderId,
                                paymentAmount = packageResponse.totalPrice.toString(),
                                bankGatewayType = getPaymentType(),
                                clientType = "mobile"
                            )
                        )
                    ).executeSingle().map {
                        // Writes the package name into the payment response before it is
                        // published, so observers can read it from skuToken.
                        it.skuToken = response?.packageName
                        Triple(packageResponse, 2, it)
                    }

                    else -> dataManager.networkManager.paymentRouter().payWithBank(
                        Request(
                            ShoppingBankPaymentRequest(
                                orderID = packageResponse.orderId,
                                paymentAmount = packageResponse.totalPrice.toString(),
                                bankGatewayType = getPaymentType(),
                                clientType = "mobile"
                            )
                        )
                    ).executeSingle()
                        .map { Triple(packageResponse, 2, it) }
                }
            }.subscribe(
                { paymentResult.value = it },
                {
                    // A failure of either the order call or the payment call ends here, because
                    // flatMap forwards the first error.
                    progressListener?.runSecond()
                    Timber.d(it)
                }
            )
        addDisposable(disposables[1])
    }
}
