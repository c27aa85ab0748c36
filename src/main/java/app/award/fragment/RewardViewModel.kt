/*
 * Loads operators, reward types, reward history and reward lists through the network router and
 * publishes each result into a LiveData field for the reward screens to observe. Each load method
 * uses its own fixed key in the inherited disposables map. It disposes any earlier subscription
 * under that key first, so calling it again replaces a running request instead of adding a second
 * one. Failures are only logged with Timber, so the matching LiveData keeps its previous value.
 */
package app.award.fragment

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.ui.callback.PageRequest
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.request.SendRewardRequest
import org.sollador.android.model.response.GetRewardListResponse
import org.sollador.android.model.response.Operators
import org.sollador.android.model.response.RewardType
import org.sollador.android.model.response.SendRewardResponse
import org.sollador.android.model.response.rewardHistory.RewardHistory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * View model of the reward screens.
 * @param dataManager
 * @param compositeDisposable
 */
class RewardViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {
    /**
     * The list fields are filled from the second element of the response pair, through an
     * unchecked cast.
     */
    var rewardHistory = MutableLiveData<List<RewardHistory>>()
    var rewardTypes = MutableLiveData<List<RewardType>>()
    var cashRewardList = MutableLiveData<GetRewardListResponse>()
    var internetRewardList = MutableLiveData<GetRewardListResponse>()
    var sendRewardResult = MutableLiveData<SendRewardResponse>()
    val operators = MutableLiveData<List<Operators>>()

    /**
     * Operators and reward types start loading as soon as the view model is built. Because
     * LiveData keeps its latest value, an observer that attaches later still receives them.
     */
    init {
        loadOperators()
        loadRewardTypes()
    }
    /**
     * This method load operators.
     */
    fun loadOperators() {
        // Key 7 is used only by this method, so it never cancels the other loads.
        val key = 7
        disposables[key]?.dispose()
        disposables[key] = makeRequestForList(dataManager.networkManager.codeRouter().getOperatorTypes())
            .subscribe(
                { onOperatorsLoaded(it) },
                { Timber.d(it) }
            )
        addDisposable(disposables[key])
    }

    /**
     * The type of the pair's second element is not checked before it is posted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onOperatorsLoaded(it: Pair<*, *>) {
        (operators as MutableLiveData<Any?>).postValue(it.second)
    }
    /**
     * This method load reward history.
     */
    fun loadRewardHistory() {
        val key = 5
        disposables[key]?.dispose()
        disposables[key] = makeRequestForList(dataManager.networkManager.codeRouter().getUserRewardList())
            .subscribe(
                { onRewardHistoryLoaded(it) },
                { Timber.d(it) }
            )
        addDisposable(disposables[key])
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRewardHistoryLoaded(it: Pair<*, *>) {
        (rewardHistory as MutableLiveData<Any?>).postValue(it.second)

    }
    /**
     * This method load reward list.
     * @param operatorType
     * @param rewardId
     */
    fun loadRewardList(operatorType: Int?, rewardId: Int?) {
        // Key 0 is shared by all reward list requests, so a new tap cancels the previous list
        // request, including one still in its delay.
        val key = 0
        disposables[key]?.dispose()
        // The response is delivered two seconds after it arrives.
        disposables[key] = makeRequest(
            dataManager.networkManager.codeRouter()
                .getRewardList(operatorType, rewardId)
        ).delay(2, TimeUnit.SECONDS)
            .subscribe(
                { onRewardListLoaded(operatorType, it) },
                { Timber.d(it) }
            )
        addDisposable(disposables[key])
    }

    private fun onRewardListLoaded(operatorType: Int?, it: GetRewardListResponse) {
        // Only operatorType 5 goes to cashRewardList; any other value, including null, goes to
        // internetRewardList. For example, 3 ends up in internetRewardList.
        when (operatorType) {
            5 -> cashRewardList.postValue(it)
            else -> internetRewardList.postValue(it)
        }
    }
    /**
     * This method load reward types.
     */
    fun loadRewardTypes() {
        val key = 2
        disposables[key]?.dispose()
        disposables[key] = makeRequestForList(dataManager.networkManager.codeRouter().getRewardTypes())
            .subscribe(
                { onRewardTypesLoaded(it) },
                { Timber.d(it) }
            )
        addDisposable(disposables[key])
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRewardTypesLoaded(apiResponse: Pair<*, *>) {
        (rewardTypes as MutableLiveData<Any?>).postValue(apiResponse.second)
    }
    /**
     * This method send reward.
     * @param rewardId
     * @param pageRequest
     */
    fun sendReward(rewardId: Int?, pageRequest: PageRequest) {
        // The reward id is sent as a string, or as null when rewardId is null, together with the
        // stored user phone. The result is assigned directly instead of posted, and LiveData
        // allows direct assignment only on the main thread.
        val key = 1
        disposables[key]?.dispose()
        disposables[key] = executeSingle(
            dataManager.networkManager.codeRouter().sendReward(
                SendRewardRequest(
                rewardId?.toString(),
                dataManager.accountHelper.userPhone)
            ), pageRequest)
            .subscribe(
                { sendRewardResult.value = it },
                { Timber.d(it) }
            )
        addDisposable(disposables[key])
    }
}
