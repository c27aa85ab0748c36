/*
 * Holds the shared plumbing of the app's view models: account and preference lookups, the
 * integer-keyed subscription slots, and the single gate, send, that every request helper goes
 * through. Each public request helper picks a response mapper, casts the Retrofit single to its
 * concrete type and hands send a factory for it. send then waits for a connected state on the
 * network manager's connectivity stream, which observeNetworkConnectivity feeds. Each slot user
 * disposes the previous subscription in its slot before storing a new one, so repeated calls leave
 * one live subscription per slot. onCleared ends everything added to the composite.
 */
package app.ui.base

import android.content.Context
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountHelper
import app.data.DataManager
import app.network.mapper.ApiCompletableMapper
import app.network.mapper.ApiListPagesMapper
import app.network.mapper.ApiListResponseMapper
import app.network.mapper.ApiResponseMapper
import app.network.mapper.ApiResponsePairMapper
import app.network.mapper.ResponseMapper
import app.notification.helper.ParentalTimeUtil
import app.paging.query.ErrorSubscriber
import app.ui.callback.PageRequest
import app.util.livedata.SingleLiveEvent
import com.bluelinelabs.logansquare.LoganSquare
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.quaretia.app.gapkids.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.SettingsItem
import retrofit2.Response
import timber.log.Timber

/** An API call: a Retrofit response wrapping one result. */
typealias ApiCall<M> = Single<out Response<out ApiResponseGeneric<out M?>?>?>

/** An API call: a Retrofit response wrapping a page of results. */
typealias ApiListCall<M> = Single<out Response<out ApiListResponseGeneric<out M?>?>?>

/**
 * The app's Rx view model: the data manager, the subscriptions (kept in numbered slots, each one
 * also added to the composite that onCleared disposes), the progress callback and the user's
 * state. Its request helpers send an API call once the network is connected, on the io thread,
 * answering on the main thread; they call the progress callback's runFirst before and runSecond
 * after, retry up to 3 times on a timeout or a lost connection, and post any error to errorEvent.
 */
open class BaseViewModel(dataManager: DataManager?, compositeDisposable: CompositeDisposable?) : ViewModel() {

    private val manager = dataManager
    // A missing composite is replaced by a fresh one, so addDisposable and onCleared always have
    // one to work on.
    private val mCompositeDisposable = compositeDisposable ?: CompositeDisposable()

    // The getter unwraps with !!, so a view model built with a null data manager throws a
    // NullPointerException the first time anything reads dataManager.
    val dataManager: DataManager get() = manager!!
    val mDataManager: DataManager get() = dataManager

    // The JVM name differs from the property's own getter getDataManager, whose signature this
    // function would otherwise clash with.
    @JvmName("dataManager")
    fun getDataManager() = dataManager

    // send sets this to true when it builds a request and back to false in its doFinally; with
    // requests overlapping, the first one to finish clears it.
    var isLoading = false
    var progressListener: PageRequest? = null
    // Keys used in this class: 100 for parent settings, -1 for connectivity and 1 for customer
    // status; storing under a key replaces the entry, so the caller disposes the old one first.
    var disposables = HashMap<Int, Disposable>()
        private set
    /** The subscription slots, under the name some subclasses use. */
    val compositeDisposable get() = disposables
    var errorEvent = SingleLiveEvent<Throwable>()
        private set
    // Both aliases return progressListener itself, not a separate object.
    val defaultPageRequest get() = progressListener
    val schedulerProvider get() = progressListener
    val parentSettingLiveData: MutableLiveData<ParentSettingResult> by lazy { MutableLiveData<ParentSettingResult>() }

    @JvmName("disposableSlots")
    fun getDisposables() = disposables

    // The var's generated setter already has the JVM name setProgressListener, hence the rename;
    // the other @JvmName functions here avoid the same kind of clash with a property accessor.
    @JvmName("updateProgressListener")
    fun setProgressListener(listener: PageRequest?) {
        progressListener = listener
    }

    @JvmName("currentProgressListener")
    fun getProgressListener() = progressListener

    // The property isLoading already generates a setter named setLoading on the JVM.
    @JvmName("updateLoading")
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun isRequestInProgress() = isLoading

    fun viewModelEvent() = errorEvent

    // Read again on every access: true under the theme key gives NOWRUZ, while false or an absent
    // key gives DEFAULT.
    val themeName: String
        get() = if (dataManager.preferences.getBoolean(SettingsItem.SettingKey.NOWRUZ_THEME_ENABLE.value, false)) "NOWRUZ" else "DEFAULT"

    @JvmName("themeNameOf")
    fun getThemeName() = themeName

    // The key comes from a string resource; when the account holds no value the result is null,
    // and then neither isGuestMode nor isUserMode is true.
    fun getUserMode() = dataManager.accountHelper.getUserData(dataManager.context.getString(R.string.userMode))

    /** The stored age range id (2 when none is stored) in the kids app, null otherwise. */
    val ageRangeId: Int?
        get() = if (ParentalTimeUtil.isKidsApp()) dataManager.preferences.getInt("AGE_RANGE_ID", 2) else null

    // 3 in the kids app and null elsewhere, whatever is stored.
    val defaultAgeRangeId: Int?
        get() = if (ParentalTimeUtil.isKidsApp()) 3 else null

    // Only a stored value equal to true, ignoring case, gives true; null or any other text gives
    // false.
    fun hasSubscription() = dataManager.accountHelper
        .getUserData(dataManager.context.getString(R.string.hasSubscription))?.toBoolean() ?: false

    fun isGuestMode() = getUserMode() == "GUEST"

    fun isUserMode() = getUserMode() == "USER"

    // The stored JSON list defaults to an empty array, so nothing stored means false; with several
    // PROFILE entries only the first counts, and a missing or null visible also gives false.
    fun hasProfilePermission() = LoganSquare.parseList(dataManager.preferences
        .getString(AppPermissionsItem.Section.PERMISSION_DATA.value, "[]"), AppPermissionsItem::class.java).firstOrNull {
        it.title == AppPermissionsItem.Section.PROFILE.value
    }?.visible == true

    // Null is ignored; once onCleared has disposed the composite, anything added later is disposed
    // at once.
    fun addDisposable(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.add(it) }
    }

    fun addToCompositDisposable(disposable: Disposable?) = addDisposable(disposable)

    fun loadParentSettings() {
        // Disposing the slot first cancels an earlier load still in flight, so only the latest
        // answer reaches parentSettingLiveData.
        disposables[100]?.dispose()
        // fullMakeRequest keeps the whole body, and a null result posts nothing; postValue accepts
        // the answer from any thread, and errors are logged after send has already put them on
        // errorEvent.
        disposables[100] = fullMakeRequest(dataManager.networkManager.customerRouter().getCustomerWithProfile(), progressListener)
            .subscribe({ it.result?.let { result -> parentSettingLiveData.postValue(result) } }, ::logError)
        addDisposable(disposables[100])
    }

    fun observeNetworkConnectivity(context: Context) {
        disposables[-1]?.dispose()
        // Each network change is pushed into the network manager's connectivity stream, which send
        // waits on; LATEST keeps only the newest state when the consumer lags behind.
        disposables[-1] = ReactiveNetwork
            .observeNetworkConnectivity(context)
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                // Logs the network type and passes the connectivity object on unchanged.
                Timber.d("Network connectivity : ${it.typeName()}")
                it
            }
            .subscribe({ dataManager.networkManager.getNetworkConnectivity().onNext(it.state()) }, ::logError)
        addDisposable(disposables[-1])
    }

    fun saveCustomerStatus(status: CheckCustomerStatusResponse) =
        dataManager.preferences.putStringRes(R.string.customerStatus, LoganSquare.serialize(status))

    fun checkCustomerStatus() {
        if (AccountHelper.hasAccount(dataManager.context) && !isGuestMode()) {
            disposables[1]?.dispose()
            // The answer is stored as JSON under the customerStatus key by saveCustomerStatus.
            disposables[1] = makeRequest(dataManager.networkManager.customerRouter().checkCustomerStatus(dataManager.accountHelper.userPhone))
                .subscribe({ status -> saveCustomerStatus(status) }, ::logError)
            addDisposable(disposables[1])
        } else {
            // Without an account, or in guest mode, a status built with -2 is stored instead and
            // no network call is made.
            saveCustomerStatus(CheckCustomerStatusResponse(-2))
        }
    }

    // Sends [call] once the network is connected (waiting for the connection to come back if it is lost).
    private fun <T> send(pageRequest: PageRequest?, call: () -> Single<T>): Single<T> {
        // These steps run when send is called, not when the Single is subscribed, and retries
        // don't repeat them; only doFinally undoes them, so the returned Single must be subscribed
        // and then finish or be disposed.
        isLoading = true
        pageRequest?.runFirst()
        val connectivity = dataManager.networkManager.getNetworkConnectivity()
        // Only the first state the stream gives is read; if it is not CONNECTED, a second
        // subscription waits for the first CONNECTED state. For example, DISCONNECTED followed by
        // CONNECTED runs the call once, on the io thread, when CONNECTED arrives.
        return connectivity.distinctUntilChanged().firstOrError()
            .flatMap { state ->
                if (state == NetworkInfo.State.CONNECTED) call().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                else connectivity.distinctUntilChanged()
                    .filter { it == NetworkInfo.State.CONNECTED }
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstOrError()
                    .flatMap { call().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
            }
            .retry(ErrorSubscriber(3))
            .doOnError { errorEvent.value = it }
            .doFinally {
                // doFinally sits after retry, so this runs once, on success, on the final error or
                // on disposal; each retry resubscribes from the connectivity check, and only the
                // error left after the retries reaches errorEvent.
                pageRequest?.runSecond()
                isLoading = false
            }
    }

    // Only the static type changes, so that the mapper can be applied; nothing is converted at
    // runtime.
    @Suppress("UNCHECKED_CAST")
    private fun <M> ApiCall<M>.cast() = this as Single<Response<ApiResponseGeneric<M>>>

    // Both cast extensions erase to the same JVM signature on Single, hence the separate name.
    @Suppress("UNCHECKED_CAST")
    @JvmName("castList")
    private fun <M> ApiListCall<M>.cast() = this as Single<Response<ApiListResponseGeneric<M>>>

    /** The result alone; a failed body is an error. */
    fun <M : Any> makeRequest(single: ApiCall<M>, pageRequest: PageRequest? = null): Single<M> =
        send(pageRequest) { single.cast<M>().flatMap(ResponseMapper<M>()) }

    /** The whole body, also when it reports a failure (then with its exception set). */
    fun <M : Any> fullMakeRequest(single: ApiCall<M>, pageRequest: PageRequest? = null): Single<ApiResponseGeneric<M>> =
        send(pageRequest) { single.cast<M>().flatMap(ApiResponseMapper<M>()) }

    /** Completes when the body reports success. */
    fun <M : Any> makeCompletableRequest(single: ApiCall<M>, pageRequest: PageRequest? = null): Completable =
        send(pageRequest) { single.cast<M>().flatMapCompletable(ApiCompletableMapper<M>()).toSingleDefault(Unit) }.ignoreElement()

    /** The total page count and the page's items. */
    fun <M : Any> makeRequestForList(single: ApiListCall<M>, pageRequest: PageRequest? = null): Single<Pair<Int, List<M>>> =
        send(pageRequest) { single.cast<M>().flatMap(ApiListPagesMapper<M>()).map { (pages, items) -> (pages ?: 0) to items } }

    /** The whole page body. */
    fun <M : Any> listRequest(single: ApiListCall<M>, pageRequest: PageRequest? = null): Single<ApiListResponseGeneric<M>> =
        send(pageRequest) { single.cast<M>().flatMap(ApiListResponseMapper<M>()) }

    /** The body's status code and message. */
    fun <M : Any> executeCodeRequest(single: ApiCall<M>, pageRequest: PageRequest? = null): Single<Pair<Int, String>> =
        send(pageRequest) { single.cast<M>().flatMap(ApiResponsePairMapper<M>()).map { (code, message) -> (code ?: 0) to message } }

    // The same helpers under the names the subclasses call them by.
    fun <M : Any> executeSingle(single: ApiCall<M>, pageRequest: PageRequest? = null) = makeRequest(single, pageRequest)
    fun <M : Any> addLoading(single: ApiCall<M>, pageRequest: PageRequest? = null) = makeRequest(single, pageRequest)
    fun <M : Any> executeDataRequest(single: ApiCall<M>, pageRequest: PageRequest? = null) = makeRequest(single, pageRequest)
    fun <M : Any> executeRequest(single: ApiCall<M>, pageRequest: PageRequest? = null) = fullMakeRequest(single, pageRequest)
    fun <M : Any> makeGenericRequest(single: ApiCall<M>, pageRequest: PageRequest? = null) = fullMakeRequest(single, pageRequest)
    // These four names all return the page count and items pair; the whole page body comes only
    // from listRequest and the extension executeListRequest.
    fun <M : Any> makeListRequest(single: ApiListCall<M>, pageRequest: PageRequest? = null) = makeRequestForList(single, pageRequest)
    fun <M : Any> executeSingleList(single: ApiListCall<M>, pageRequest: PageRequest? = null) = makeRequestForList(single, pageRequest)
    fun <M : Any> executeListRequest(single: ApiListCall<M>, pageRequest: PageRequest? = null) = makeRequestForList(single, pageRequest)
    fun <M : Any> withProgress(single: ApiListCall<M>, pageRequest: PageRequest? = null) = makeRequestForList(single, pageRequest)

    // An extension's receiver becomes its first JVM parameter, so each renamed extension would
    // clash with the member helper of the same name; extensions without a member of the same name
    // keep their own name.
    @JvmName("makeRequestOf")
    fun <M : Any> ApiCall<M>.makeRequest(pageRequest: PageRequest? = null) = makeRequest(this, pageRequest)
    @JvmName("executeSingleOf")
    fun <M : Any> ApiCall<M>.executeSingle(pageRequest: PageRequest? = null) = makeRequest(this, pageRequest)
    fun <M : Any> ApiCall<M>.executeSingleUnwrapped(pageRequest: PageRequest? = null) = makeRequest(this, pageRequest)
    // The parameter named progressListener shadows the property, which this call doesn't use.
    fun <M : Any> ApiCall<M>.execute(progressListener: PageRequest? = null) = makeRequest(this, progressListener)
    @JvmName("fullMakeRequestOf")
    fun <M : Any> ApiCall<M>.fullMakeRequest(pageRequest: PageRequest? = null) = fullMakeRequest(this, pageRequest)
    @JvmName("executeRequestOf")
    fun <M : Any> ApiCall<M>.executeRequest(pageRequest: PageRequest? = null) = fullMakeRequest(this, pageRequest)
    fun <M : Any> ApiCall<M>.executeCompletable(pageRequest: PageRequest? = null) = makeCompletableRequest(this, pageRequest)
    @JvmName("executeCodeRequestOf")
    fun <M : Any> ApiCall<M>.executeCodeRequest(pageRequest: PageRequest? = null) = executeCodeRequest(this, pageRequest)
    fun <M : Any> ApiListCall<M>.executePagedSingle(pageRequest: PageRequest? = null) = makeRequestForList(this, pageRequest)
    fun <M : Any> ApiListCall<M>.executePairRequest(pageRequest: PageRequest? = null) = makeRequestForList(this, pageRequest)
    // Unlike the member executeListRequest, which returns the pages-and-items pair, this one
    // returns the whole page body through listRequest.
    @JvmName("executeListRequestOf")
    fun <M : Any> ApiListCall<M>.executeListRequest(pageRequest: PageRequest? = null) = listRequest(this, pageRequest)

    // Serves as the error callback of the slot subscriptions, so their errors never reach RxJava's
    // global error handler.
    private fun logError(e: Throwable) = Timber.e(e)

    // Made public so it can be called directly; disposing the composite also ends every slot
    // subscription that was added to it.
    public override fun onCleared() {
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
