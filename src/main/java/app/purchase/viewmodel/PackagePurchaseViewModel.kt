package app.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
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

    val packages = MutableLiveData<List<GetPackageResponse>>()
    val paymentResult = MutableLiveData<Triple<Int, ShoppingBankPaymentResponse, ShoppingAddToOrderResponse?>>()
    val messageEvents = SingleLiveEvent<Pair<Int, String>>()
    val customerStatus = MutableLiveData<CheckCustomerStatusResponse>()
    val packageOptions = MutableLiveData<List<GetPackageResponse>>()
    val discount = MutableLiveData<GetDiscountResponse>()
    var messageState = MutableLiveData<Pair<Int, String>>()

    fun payWithBank(response: ShoppingAddToOrderResponse?) {
        progressListener?.runFirst()
        disposables[2]?.dispose()
        disposables[2] = dataManager.networkManager.paymentRouter()
            .payWithBank(
                Request(
                    ShoppingBankPaymentRequest(
                        orderId = response?.orderId,
                        statusCode = response?.statusCode.toString(),
                        paymentType = getPaymentType(),
                        deviceType = "mobile"
                    )
                )
            )
            .executeSingle(null)
            .subscribe(
                { addToOrderResponse -> paymentResult.value = Triple(2, addToOrderResponse, response) },
                {
                    progressListener?.runSecond()
                    Timber.d(it)
                })
        addDisposable(disposables[2])
    }

    fun verifyCafeBazaarPurchase(request: CafeBazaarVerifyRequest) {
        disposables[3]?.dispose()
        disposables[3] = dataManager.networkManager.paymentRouter()
            .payWithCafeBazaar(
                Request(
                    ShoppingMarketPayOrderRequest(
                        packageId = request.productId,
                        receipt = request.purchaseToken
                    )
                )
            )
            .executeRequest(progressListener)
            .subscribe(
                { bankResponse -> messageEvents.value = bankResponse },
                {
                    progressListener?.runSecond()
                    Timber.d(it)
                }
            )
        addDisposable(disposables[3])
    }

    fun verifyMyketPurchase(request: MyketVerifyRequest) {
        disposables[4]?.dispose()
        disposables[4] = dataManager.networkManager.paymentRouter()
            .payWithMarket(
                Request(
                    ShoppingMarketPayOrderRequest(
                        packageId = request.productId,
                        receipt = request.purchaseToken
                    )
                )
            )
            .executeRequest(progressListener)
            .subscribe(
                Consumer { bankResponse -> messageEvents.value = (bankResponse) },
                Consumer { Timber.d(it) })
        addDisposable(disposables[4])
    }

    fun loadCustomerStatus(listener: PageRequest?) {
        disposables[5]?.dispose()
        disposables[5] = dataManager.networkManager.customerRouter().checkCustomerStatus(
            inviteCode = dataManager.session.inviteCode
        ).executeSingle(listener)
            .subscribe(
                { response -> customerStatus.value = response },
                { error -> Timber.d(error) }
            )
        addDisposable(disposables[5])
    }

    fun applyDiscountCode(
        listener: PageRequest?,
        code: String,
        onSuccess: (() -> Unit)?,
        onError: (String.() -> Unit)?
    ) {
        disposables[6]?.dispose()
        disposables[6] = dataManager.networkManager.customerRouter().getDiscount(code)
            .executeListRequest(listener)
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        packageOptions.value = response.results
                        onSuccess?.invoke()
                    } else onError?.invoke(
                        response.message ?: "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a"
                    )
                },
                { e ->
                    Timber.d(e)
                    onError?.invoke(e.localizedMessage)
                }
            )
        addDisposable(disposables[6])
    }

    fun getPaymentType() = when {
        dataManager.prefs.isOperatorMode -> 4
        dataManager.prefs.isDiscountMode -> 3
        else -> 2
    }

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

    fun purchasePackage(response: GetPackageResponse?, name: String?) {
        progressListener?.runFirst()
        disposables[1]?.dispose()
        disposables[1] = dataManager.networkManager.paymentRouter()
            .addToOrderV2(
                Request(
                    when {
                        response?.free != 0 && dataManager.prefs.isMarketMode -> ShoppingAddToOrderRequest(
                            tagNameList = arrayListOf(response?.packageName)
                        )
                        else -> ShoppingAddToOrderRequest(
                            packageId = arrayListOf(response?.packageId), discountCode = name
                        )
                    }
                )
            ).executeSingle()
            .flatMap { packageResponse ->
                when {
                    dataManager.prefs.isMarketMode -> dataManager.networkManager.paymentRouter().payWithBank(
                        Request(
                            ShoppingBankPaymentRequest(
                                orderId = packageResponse.orderId,
                                statusCode = packageResponse.statusCode.toString(),
                                paymentType = getPaymentType(),
                                deviceType = "mobile"
                            )
                        )
                    ).executeSingle().map {
                        it.paymentId = response?.packageName
                        Triple(2, it, packageResponse)
                    }

                    else -> dataManager.networkManager.paymentRouter().payWithBank(
                        Request(
                            ShoppingBankPaymentRequest(
                                orderId = packageResponse.orderId,
                                statusCode = packageResponse.statusCode.toString(),
                                paymentType = getPaymentType(),
                                deviceType = "mobile"
                            )
                        )
                    ).executeSingle()
                        .map { Triple(2, it, packageResponse) }
                }
            }.subscribe(
                { paymentResult.value = it },
                {
                    progressListener?.runSecond()
                    Timber.d(it)
                }
            )
        addDisposable(disposables[1])
    }
}
