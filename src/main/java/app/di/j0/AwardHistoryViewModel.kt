/*
 * Loads the data for the award history screen and exposes it through two LiveData fields. Lottery
 * points come from one request, and wallet details are fetched for each page number pushed into
 * pageSubject. Both loads use slot 0 of disposables, so starting one disposes whatever the other
 * had running.
 */
package app.di.j0

import androidx.lifecycle.MutableLiveData
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.response.GetWalletDetailResponse
import org.sollador.android.model.response.lottery.LotteryResponse
import timber.log.Timber

class AwardHistoryViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) :
    BaseViewModel(dataManager, compositeDisposable) {

    var lotteryLiveData = MutableLiveData<LotteryResponse>()
    var walletLiveData = MutableLiveData<GetWalletDetailResponse>()

    /**
     * A BehaviorSubject replays its latest value to a new subscriber, so loadWalletPages fetches
     * page 0 at once.
     */
    private val pageSubject = BehaviorSubject.createDefault(0)
    private val paging = PagingState(10, 0)

    fun loadLottery(loading: PageRequest) {
        disposables[0]?.dispose()
        disposables[0] = executeSingle(dataManager.networkManager.codeRouter().getCustomerBuyPackagePoints(), loading)
            .subscribe(
                ::postLottery,
                { Timber.d(it) }
            )
        addDisposable(disposables[0])
    }

    private fun postLottery(response: LotteryResponse) {
        lotteryLiveData.postValue(response)
    }

    fun loadWalletPages(firstLoading: PageRequest, secondLoading: PageRequest) {
        disposables[0]?.dispose()
        // Each page number becomes one request. Page 0 uses firstLoading, and any later page uses
        // secondLoading, so requestPage(2) runs a fetch with the second indicator.
        disposables[0] = pageSubject
            .flatMapSingle { page: Int -> fetchWallet(firstLoading, secondLoading, page) }
            .subscribe(walletLiveData::setValue, { Timber.d(it) })
        addDisposable(disposables[0])
    }

    private fun fetchWallet(
        firstLoading: PageRequest,
        secondLoading: PageRequest,
        page: Int
    ): Single<GetWalletDetailResponse> {
        paging.setPageIndex(page)
        return executeSingle(
            dataManager.networkManager.codeRouter()
                .getWalletDetail(paging),
            pageRequest = if (page == 0) firstLoading else secondLoading
        )
            .onErrorReturn { throwable -> mapWalletError(throwable) }

    }

    /**
     * Reports the failure through errorEvent and returns a response built from -1 instead of
     * rethrowing, so the page stream stays subscribed and later requestPage calls still fetch.
     */
    private fun mapWalletError(throwable: Throwable): GetWalletDetailResponse {
        errorEvent.value =
            HttpException(
                -1,
                throwable.message
            )
        return GetWalletDetailResponse(
            -1
        )
    }

    fun requestPage(page: Int) {
        pageSubject.onNext(page)
    }
}
