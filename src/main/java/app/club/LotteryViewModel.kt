/*
 * Holds the lottery screen's network state: four LiveData fields filled by RxJava requests, plus
 * an invite-code call that answers through callbacks. Each request owns a fixed slot in
 * compositeDisposable. A new call disposes the previous subscription in that slot first, so only
 * the latest request can store a result. The lottery request starts when the view model is
 * constructed.
 */
package app.club

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import com.quaretia.app.gapkids.R
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UseInviteCodeRequest
import org.sollador.android.model.response.GetJoiningPointsSummaryResponse
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.GetRewardListResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail
import org.sollador.android.model.response.lottery.LotteryResponse
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LotteryViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    private var rewardList = MutableLiveData<GetRewardListResponse>()
    private var lottery = MutableLiveData<LotteryResponse>()
    private val joiningPointsSummary = MutableLiveData<GetJoiningPointsSummaryResponse>()
    private val page = MutableLiveData<GetPageResponse>()

    init {
        loadLottery()
    }

    /**
     * These getters return the MutableLiveData itself, so callers can also write to it.
     */
    fun getRewardList() = rewardList
    fun getPage() = page
    fun getJoiningPointsSummary() = joiningPointsSummary

    fun loadJoiningPointsSummary(progress: PageRequest) {
        // Setting value directly requires the success callback to run on the main thread.
        val i = 4
        compositeDisposable[i]?.dispose()
        compositeDisposable[i] = executeSingle(
            dataManager.networkManager.codeRouter().getJoiningPointSummary()
            , progress
        )
            .subscribe({ joiningPointsSummary.value = it }, { Timber.e(it) })
        addDisposable(compositeDisposable[i])
    }

    fun loadLottery() {
        // postLotteryResponse uses postValue, which may be called from any thread.
        val i = 9
        compositeDisposable[i]?.dispose()
        compositeDisposable[i] = executeSingle(dataManager.networkManager.codeRouter().getCustomerBuyPackagePoints())
            .subscribe({
                postLotteryResponse(it)
            }, {
                Timber.e(it)
            })
        addDisposable(compositeDisposable[i])
    }

    fun getLottery(): MutableLiveData<LotteryResponse> {
        return lottery
    }

    fun loadPage(operatorName: String?, progress: PageRequest?) {
        // The operator name becomes the page search term and may be null.
        val p = 6
        compositeDisposable[p]?.dispose()
        compositeDisposable[p] = executeSingle(
            dataManager.networkManager.contentRouter().getPage(
                Request(
                    GetPageRequest(requestSearch = operatorName)
                )
            )
            , progress
        )
            .subscribe({ page.value = it }, { Timber.e(it) })
        addDisposable(compositeDisposable[p])
    }

    fun loadRewardList(day: Int?) {
        // A missing or non-numeric operator name is sent as operator 0.
        val o = getOperatorName()?.toIntOrNull() ?: 0
        val i = 0
        compositeDisposable[i]?.dispose()

        // delay holds each successful result for two seconds and by default emits on a background
        // scheduler; postRewardList's postValue handles that thread.
        compositeDisposable[i] = executeSingle(dataManager.networkManager.codeRouter().getRewardList(o, day))
            .delay(2, TimeUnit.SECONDS)
            .subscribe({
                postRewardList(it)
            }, {
                Timber.e(it)
            })
        addDisposable(compositeDisposable[i])
    }

    fun postLotteryResponse(response: LotteryResponse) {
        lottery.postValue(response)
    }

    fun postRewardList(response: GetRewardListResponse) {
        rewardList.postValue(response)
    }

    fun getOperatorName(): String? {
        return dataManager.accountHelper.getUserData(dataManager.context.getString(R.string.operator))
    }

    /**
     * Results go to the caller's optional callbacks instead of LiveData. Because of slot 3, a
     * second call cancels a pending first one, and the first one's callbacks never fire.
     */
    fun useInviteCode(
        progress: PageRequest?,
        code: String?,
        onSuccess: ((AppMessageDetail?) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        val i = 3
        compositeDisposable[i]?.dispose()
        compositeDisposable[i] =
            executeRequest(dataManager.networkManager.codeRouter().useInviteCode(UseInviteCodeRequest(code)), progress)
                .subscribe(
                { handleInviteCodeResponse(onSuccess, onError, it) },
                { handleInviteCodeError(onError, it) }
            )
        addDisposable(compositeDisposable[i])
    }

    private fun handleInviteCodeResponse(
        onSuccess: ((AppMessageDetail?) -> Unit)?,
        onError: ((String) -> Unit)?,
        response: ApiResponseGeneric<AppMessageDetail>
    ) {
        // A response that arrives but is not marked successful goes to onError with its message,
        // or a fixed fallback text when the message is null.
        if (response.isSuccess) {
            onSuccess?.invoke(response.result)
        } else {
            onError?.invoke(
                response.message
                    ?: "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a"
            )
        }
    }

    /**
     * Stream errors use the same fallback text for a null localized message, and they are logged
     * after the callback runs.
     */
    private fun handleInviteCodeError(onError: ((String) -> Unit)?, e: Throwable) {
        onError?.invoke(
            e.localizedMessage
                ?: "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a"
        )
        Timber.e(e)
    }
}
