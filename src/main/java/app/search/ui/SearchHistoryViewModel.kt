/*
 * Fetches search history twenty entries per page and publishes each page to historyResults.
 * loadHistory restarts the stream, and requestHistoryPage then pushes further page numbers into
 * the shared subject; each new distinct number triggers one fetch a second later.
 */
package app.search.ui

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.sollador.android.model.response.SearchHistoryListResponse
import timber.log.Timber

class SearchHistoryViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) :
    BaseViewModel(dataManager, compositeDisposable) {
    val pageSubject = BehaviorSubject.createDefault<Int>(0)
    val historyResults = MutableLiveData<SearchHistoryListResponse>()

    fun loadHistory(lastAction: PageRequest?) {
        disposables[0]?.dispose()
        // Because 0 is set before subscribing, the BehaviorSubject replays it to the new stream,
        // so page 0 is fetched first.
        pageSubject.onNext(0)
        // flatMapMaybe lets fetches overlap, and a failed page is logged and completes empty, so
        // later pages still load.
        disposables.put(
            0,
            pageSubject.distinctUntilChanged()
                .delay(1000, TimeUnit.MILLISECONDS)
                .flatMapMaybe { pg ->
                    dataManager.networkManager.contentRouter().getSearchHistory(pg, 20).execute(lastAction)
                        .toMaybe()
                        .doOnError { Timber.e(it) }
                        .onErrorComplete()
                }
                .subscribe({
                    historyResults.value = it
                }, {
                    Timber.e(it)
                }))
        addToCompositDisposable(disposables[0])
    }

    fun requestHistoryPage(page: Int) {
        pageSubject.onNext(page)
    }
}
