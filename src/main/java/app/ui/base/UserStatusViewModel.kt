package app.ui.base

import android.content.Context
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountHelper
import app.core.data.source.common.network.handler.ErrorSubscriber
import app.core.data.source.common.network.mapper.CompletableResponseMapper
import app.core.data.source.common.network.mapper.GenericResponseMapper
import app.core.data.source.common.network.mapper.ListResponseMapper
import app.core.data.source.common.network.mapper.PageResponseMapper
import app.core.data.source.common.network.mapper.ResponseMapper
import app.core.data.source.common.network.mapper.StringResponseMapper
import app.core.view.progress.PageRequest
import app.data.DataManager
import app.notification.helper.ParentalTimeUtil
import app.util.livedata.SingleLiveEvent
import com.bluelinelabs.logansquare.LoganSquare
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
import org.sollador.android.model.request.ReportContent
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.ContentSettings
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.ReportItemResponse
import org.sollador.android.model.response.ReportResponse
import org.sollador.android.model.response.SettingsItem
import retrofit2.Response

/** [UserStatusViewModel] provides user status data as [LiveData]
 */
open class UserStatusViewModel(val mDataManager: DataManager, private val mCompositeDisposable: CompositeDisposable) : ViewModel() {
    companion object {
        private const val FIRST_LOGIN_KEY = "IS_GAP_KIDS_FIRST_LOGIN"
    }

    var isLoading = false
    var progressListener: PageRequest? = null
    var disposables = HashMap<Int, Disposable>()
        private set
    var errorEvent = SingleLiveEvent<Throwable>()
        private set
    private var reportResponseEvent = SingleLiveEvent<ReportResponse>()
    var reportItemEvent = SingleLiveEvent<ReportItemResponse>()
        private set

    fun getThemeName() =
            if (mDataManager.preferences.getBoolean(SettingsItem.Key.NOWRUZ_THEME_ENABLE.value, false)) {
                "NOWRUZ"
            } else {
                "DEFAULT"
            }

    fun getUserMode() = mDataManager.accountHelper.getUserData(mDataManager.context.getString(R.string.userMode))
    val successCode = 200
    val parentSettingLiveData: MutableLiveData<ParentSettingResult> by lazy { MutableLiveData<ParentSettingResult>() }

    fun loadParentSettings() {
        disposables[100]?.dispose()
        disposables[100] =
                fullMakeRequest(mDataManager.network.customerApi.getParentSettings(), progressListener)
                        .subscribe({
                            it.result?.let { result -> parentSettingLiveData.postValue(result) }
                        }, ::logError)
        addDisposable(disposables[100])
    }

    /**
     * @return stored age range id (2 when none is stored) in the kids app, null otherwise
     */
    fun getAgeRangeId(): Int? = when {
        ParentalTimeUtil.isKidsApp() -> mDataManager.preferences.getInt("AGE_RANGE_ID", 2)
        else -> null
    }

    fun getDefaultAgeRangeId(): Int? =
            when {
                ParentalTimeUtil.isKidsApp() -> 3
                else -> null
            }

    fun hasSubscription() = mDataManager.accountHelper
            .getUserData(mDataManager.context.getString(R.string.hasSubscription))?.toBoolean() ?: false

    fun isGuestMode() = mDataManager.accountHelper.getUserData(mDataManager.context.getString(R.string.userMode)) == "GUEST"

    fun isContentSettingsEnabled() =
            LoganSquare.parse(mDataManager.preferences
                    .getString(SettingsItem.Key.CONTENT_SETTINGS.value, "{}") ?: "{}",
                    ContentSettings::class.java).bottomsheetEnabled ?: false

    fun isUserMode() = mDataManager.accountHelper.getUserData(mDataManager.context.getString(R.string.userMode)) == "USER"
    fun hasProfilePermission() = LoganSquare.parseList(mDataManager.preferences
            .getString(AppPermissionsItem.Key.PERMISSION_DATA.value, "[]"), AppPermissionsItem::class.java).firstOrNull {
        it.title == AppPermissionsItem.Key.PROFILE.value
    }?.visible == true

    fun reportContent(contentId: Int?, attachmentId: Int?, text: String, typeId: Int?,
                      onReceive: (ReportResponse) -> Unit) {
        disposables[-2]?.dispose()
        disposables[-2] =
                fullMakeRequest(
                        mDataManager.network.reportApi.sendReport(ReportContent(
                                contentId,
                                attachmentId,
                                text,
                                typeId)))
                        .subscribe({ onReceive(ReportResponse(it.statusCode)) }, ::logError)
        addDisposable(disposables[-2])
    }

    fun saveCustomerStatus(status: CheckCustomerStatusResponse) =
            mDataManager.preferences.setString(R.string.customerStatus, LoganSquare.serialize(status))

    fun clearFirstLogin() =
            mDataManager.preferences.setBoolean(FIRST_LOGIN_KEY, false)

    fun addDisposable(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.b(it) }
    }

    fun observeNetworkConnectivity(context: Context) {
        disposables[-1]?.dispose()
        disposables[-1] =
                c.i.b.a.a.a.c_2
                        .a(context)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .map {
                            m.a.a.a("Network connectivity : ${it.f()}")
                            it
                        }
                        .subscribe(
                                {
                                    mDataManager.network.networkState.onNext(it.h())
                                },
                                ::logError)
        addDisposable(disposables[-1])
    }

    fun checkCustomerStatus() {
        if (AccountHelper.isLoggedIn(mDataManager.context) && mDataManager.accountHelper
                        .getUserData(mDataManager.context.getString(R.string.userMode)) != "GUEST") {
            disposables[1]?.dispose()
            disposables[1] = makeRequest(
                    mDataManager.network.customerApi.checkCustomerStatus(mDataManager.accountHelper.userPhone), null)
                    .subscribe({ status ->
                        saveCustomerStatus(status)
                    }, ::logError)
            addDisposable(disposables[1])
        } else {
            saveCustomerStatus(CheckCustomerStatusResponse(-2))
        }
    }

    fun <MODEL> fullMakeRequest(single: Single<Response<ApiResponseGeneric<MODEL>>>,
                                pageRequest: PageRequest? = null): Single<ApiResponseGeneric<MODEL>> {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMap { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMap(GenericResponseMapper<MODEL>())
                                .v(Schedulers.c())
                                .p(AndroidSchedulers.mainThread())
                        // waits for the connection to come back before sending the request
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMap {
                                    single
                                            .flatMap(GenericResponseMapper<MODEL>())
                                            .v(Schedulers.c())
                                            .p(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .r(ErrorSubscriber(3))
                .doOnError { errorEvent.value = it }
                .g {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun <MODEL> executeListRequest(single: Single<Response<ApiListResponseGeneric<MODEL>>>,
                                   pageRequest: PageRequest?): Single<ApiListResponseGeneric<MODEL>> {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMap { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMap(ListResponseMapper<MODEL>())
                                .v(Schedulers.c())
                                .p(AndroidSchedulers.mainThread())
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMap {
                                    single.flatMap(ListResponseMapper<MODEL>())
                                            .v(Schedulers.c())
                                            .p(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .r(ErrorSubscriber(3))
                .doOnError { errorEvent.value = it }
                .g {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun <MODEL> makeRequestForList(single: Single<Response<ApiListResponseGeneric<MODEL>>>,
                                   pageRequest: PageRequest? = null): Single<Pair<Int, List<MODEL>>> {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMap { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMap(PageResponseMapper<MODEL>())
                                .v(Schedulers.c())
                                .p(AndroidSchedulers.mainThread())
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMap {
                                    single.flatMap(PageResponseMapper<MODEL>())
                                            .v(Schedulers.c())
                                            .p(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .r(ErrorSubscriber(3))
                .doOnError { errorEvent.value = it }
                .g {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun <MODEL> executeCodeRequest(single: Single<Response<ApiResponseGeneric<MODEL>>>,
                                   pageRequest: PageRequest?): Single<Pair<Int, String>> {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMap { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMap(StringResponseMapper<MODEL>())
                                .v(Schedulers.c())
                                .p(AndroidSchedulers.mainThread())
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMap {
                                    single.flatMap(StringResponseMapper<MODEL>())
                                            .v(Schedulers.c())
                                            .p(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .r(ErrorSubscriber(3))
                .doOnError { errorEvent.value = it }
                .g {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun <MODEL> makeCompletableRequest(single: Single<Response<ApiResponseGeneric<MODEL>>>,
                                       pageRequest: PageRequest? = null): Completable {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMapCompletable { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMapCompletable(CompletableResponseMapper<MODEL>())
                                .m(Schedulers.c())
                                .i(AndroidSchedulers.mainThread())
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMapCompletable {
                                    single.flatMapCompletable(CompletableResponseMapper<MODEL>())
                                            .m(Schedulers.c())
                                            .i(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .j(ErrorSubscriber(3))
                .e { errorEvent.value = it }
                .d {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun <MODEL> makeRequest(single: Single<Response<ApiResponseGeneric<MODEL>>>,
                            pageRequest: PageRequest? = null): Single<MODEL> {
        isLoading = true
        pageRequest?.onStart()
        return mDataManager.network.networkState
                .distinctUntilChanged()
                .firstOrError()
                .flatMap { netState ->
                    when (netState) {
                        NetworkInfo.State.CONNECTED -> single
                                .flatMap(ResponseMapper<MODEL>())
                                .v(Schedulers.c())
                                .p(AndroidSchedulers.mainThread())
                        else -> mDataManager.network.networkState
                                .distinctUntilChanged()
                                .filter { it == NetworkInfo.State.CONNECTED }
                                .observeOn(AndroidSchedulers.mainThread())
                                .firstOrError()
                                .flatMap {
                                    single
                                            .flatMap(ResponseMapper<MODEL>())
                                            .v(Schedulers.c())
                                            .p(AndroidSchedulers.mainThread())
                                }
                    }
                }
                .r(ErrorSubscriber(3))
                .doOnError { errorEvent.value = it }
                .g {
                    pageRequest?.onFinish()
                    isLoading = false
                }
    }

    fun loadReportItems() {
        disposables[-3]?.dispose()
        disposables[-3] =
                makeRequest(mDataManager.network.reportApi.getReportItems(0, 100))
                        .subscribe({ reportItemEvent.value = it }, ::logError)
        addDisposable(disposables[-3])
    }

    private fun logError(e: Throwable) = m.a.a.d(e)

    public override fun onCleared() {
        mCompositeDisposable.dispose()
        mCompositeDisposable.d()
        super.onCleared()
    }
}
