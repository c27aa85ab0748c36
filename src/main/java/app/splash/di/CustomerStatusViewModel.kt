/*
 * Runs the splash status check. getAdvertisingId resolves an advertising id, and
 * loadCustomerStatus stores that id as the device id, then requests the customer status and the
 * client update info together and posts them as a pair to customerStatusLiveData. The check is
 * kept in disposables slot 0, so a repeated call cancels the earlier one. The cache table is
 * emptied whenever an instance is built, and releaseResources ends pending work by calling
 * onCleared directly.
 */
package app.splash.di

import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import app.account.AccountHelper
import app.paging.query.ErrorSubscriber
import app.data.DataManager
import app.ui.base.UserStatusViewModel
import com.quaretia.app.gapkids.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.ClientInfoResponse
import timber.log.Timber

class CustomerStatusViewModel(dataManager: DataManager,
                              compositeDisposable: CompositeDisposable) : UserStatusViewModel(dataManager, compositeDisposable) {

    /**
     * Holds the status response paired with the client info response; it is set on the main thread
     * only after both requests succeed.
     */
    val customerStatusLiveData = MutableLiveData<Pair<CheckCustomerStatusResponse, ClientInfoResponse>>()

    init {
        // This runs at construction, so each new instance starts with an empty cache table.
        mDataManager.databaseManager.cacheDao.clearAll()
    }

    fun releaseResources() {
        // the splash's requests end here (the disposables of the status check)
        onCleared()
    }

    // Reads the advertising id once a connection is available
    fun getAdvertisingId(isLatUnderLimit: Boolean): Single<String> =
        if (!isLatUnderLimit) Single.just("UNKNOWN") else
            mDataManager
                .networkManager
                .getNetworkConnectivity()
                .firstOrError()
                .flatMap { connectivity ->
                    if (connectivity == NetworkInfo.State.CONNECTED)
                        // When already connected, the lookup runs on the io scheduler because it
                        // blocks, and any failure there becomes "UNKNOWN" instead of an error.
                        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(mDataManager.context).id }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn { "UNKNOWN" }
                    else
                        mDataManager.networkManager.getNetworkConnectivity().distinctUntilChanged().filter { t -> t == NetworkInfo.State.CONNECTED }
                            .observeOn(AndroidSchedulers.mainThread()).firstOrError()
                            .flatMap {
                                // This branch runs only after the connectivity stream later
                                // reports CONNECTED, so while offline the Single stays pending.
                                Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(mDataManager.context).id }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .onErrorReturn { "UNKNOWN" }
                            }
                }
                .retry(ErrorSubscriber(3))
                .doOnError(errorEvent::setValue)

    fun loadCustomerStatus(isLatUnderLimit: Boolean) {
        progressListener?.runFirst()
        // Disposing slot 0 first drops an earlier check that is still running, so only the latest
        // result reaches the LiveData.
        disposables[0]?.dispose()
        disposables[0] = getAdvertisingId(isLatUnderLimit)
            .flatMap { advertisingId ->
                mDataManager.preferencesManager.putStringRes(R.string.userDeviceId, advertisingId)
                isGuestMode()
                val hasAccount = AccountHelper.hasAccount(mDataManager.context)
                val requestDefaultFailure = -1
                // A signed-in user asks by user name, and a guest account uses the V4 endpoint.
                // With no account, no request is sent and a local response carrying -1 is used.
                val customerStatusResponse: Single<CheckCustomerStatusResponse> = if (hasAccount && isUserMode())
                    makeRequest(mDataManager.networkManager.customerRouter().checkCustomerStatus(mDataManager.accountManager.userName))
                else if (AccountHelper.hasAccount(mDataManager.context) && isGuestMode())
                    makeRequest(mDataManager.networkManager.customerRouter().checkCustomerStatusV4())
                else Single.just(CheckCustomerStatusResponse(requestDefaultFailure))

                // zip waits for all three sources. If either request fails, the chain errors, the
                // error is only logged, and customerStatusLiveData is left unchanged.
                Single.zip(customerStatusResponse,
                    makeRequest(mDataManager.networkManager.clientRouter().checkForUpdate()),
                    Single.just(requestDefaultFailure), Function3 { status, clientInfoRequest, _ ->
                        // Guest sessions report status -2
                        if (AccountHelper.hasAccount(mDataManager.context) && isGuestMode()) status.customerStatus = -2
                        return@Function3 Pair(status, clientInfoRequest)
                    })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customerStatusLiveData.value = it
            }, Timber::e)
        addDisposable(disposables[0])
    }
}
