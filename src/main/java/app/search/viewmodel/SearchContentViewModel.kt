/*
 * Drives content search and a content list sorted by view count in descending order, both using
 * ageRangeId. Search queries are debounced and paired with the latest page number. Each pair
 * becomes one search request, and its response is posted to searchResult; the init block starts
 * this stream for the view model's whole life. loadContent starts the content-list stream,
 * requestPage feeds it page numbers, and it posts each result to contentList as a pair of total
 * pages and items.
 */
package app.search.viewmodel

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.paging.query.PagingState
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.ContentListRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.SearchResponse
import org.sollador.android.model.response.content.Content
import timber.log.Timber

class SearchContentViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) :
    BaseViewModel(dataManager, compositeDisposable) {

    private val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val requestSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val querySubject: PublishSubject<String> = PublishSubject.create()
    val searchResult = MutableLiveData<SearchResponse>()
    val contentList = MutableLiveData<Pair<Long, List<Content>>>()

    /**
     * combineLatest waits for both inputs, and pageSubject starts at 0, so the first settled query
     * searches page 0. A new query reuses the last page emitted, so restarting a search needs
     * emitSearchPage(0). Example: typing "cat" and pausing 300 ms gives ("cat", 0);
     * emitSearchPage(1) gives ("cat", 1), and a repeated 1 is dropped.
     */
    init {
        disposables.put(
            0, Observable.combineLatest(
                querySubject.debounce(300, TimeUnit.MILLISECONDS),
                pageSubject.distinctUntilChanged(), { first: String, second: Int ->
                    Pair(first, second)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMapSingle { query: Pair<String, Int> ->
                    // an empty query yields -1, a failed request -2 as total pages
                    when {
                        // switchMapSingle drops an in-flight search when a newer pair arrives, so
                        // only the latest pair's response reaches searchResult. An empty query
                        // answers at once without a network call.
                        query.first.isNullOrEmpty() -> Single.just(SearchResponse(totalPages = -1L))
                        else -> this.dataManager.networkManager.contentRouter()
                            .searchContent(
                                query.first,
                                ageRangeId,
                                PagingState(pageSize = 15, pageIndex = query.second)
                            )
                            .execute(progressListener = progressListener)
                            .onErrorReturn {
                                errorEvent.value = HttpException(-1, it.message)
                                SearchResponse(totalPages = -2L)
                            }
                    }
                }
                .subscribe(this.searchResult::setValue, Timber::e)
        )
        addToCompositDisposable(disposables[0])
    }

    /**
     * Used as pageSize for content-list requests and read as each request is built, so a change
     * affects only later requests.
     */
    var page: Int = 0

    fun isUserLoggedIn(): Boolean = dataManager.accountManager.hasAccount()

    fun requestPage(pg: Int) {
        requestSubject.onNext(pg)
    }

    fun emitSearchPage(page: Int) {
        pageSubject.onNext(page)
    }

    fun loadContent(lastAction: PageRequest?, action: PageRequest?) {
        // runFirst runs before any request, and runSecond follows each delivered result or stream
        // error.
        lastAction?.runFirst()
        disposables[1]?.dispose()
        // requestSubject has no default, so nothing loads until requestPage is called. A new
        // stream gets the last requested page replayed. flatMapSingle runs requests side by side
        // and does not cancel earlier ones.
        disposables.put(1, requestSubject.flatMapSingle { pg ->
            dataManager.networkManager.contentRouter().getContentList(
                Request(
                    ContentListRequest(
                        requestType = 2,
                        ageRangeId = ageRangeId
                    ).apply {
                        order = "desc"
                        orderBy = "viewcount"
                        pageSize = page
                        pageNumber = pg
                    }
                )
            ).execute(action)
                .onErrorReturn {
                    // A failure becomes totalPages -1 with a null list, which the map turns into
                    // (-1, empty). A missing totalPages on success becomes 0.
                    errorEvent.value = HttpException(-1, it.message)
                    GetContentListResponse(null, -1L)
                }.map {
                    Pair(
                        it.totalPages ?: 0L,
                        it.contentList ?: emptyList()
                    )
                }
        }.subscribe(
            {
                lastAction?.runSecond()
                contentList.value = it
            },
            {
                lastAction?.runSecond()
                Timber.e(it)
            })
        )
        addToCompositDisposable(disposables[1])
    }

    fun submitQuery(query: String) {
        querySubject.onNext(query)
    }
}
