/*
 * Turns page numbers pushed by requestPage into network fetches of content sorted by createdate
 * descending, 20 per page, and publishes each result as a pair of total pages and items through
 * newsLiveData. loadPages must be called first to subscribe, and fetch errors are folded into an
 * empty page so the stream keeps running.
 */
package app.news.ui

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.ui.callback.PageRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.ContentListRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.content.Content
import timber.log.Timber

class NewsViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    val newsLiveData: MutableLiveData<Pair<Long, List<Content>>> = MutableLiveData()

    private val pageRequests: PublishSubject<Int> = PublishSubject.create()

    val request = ContentListRequest(requestId = 1).apply {
        pageSize = 20
        orderBy = "createdate"
        order = "desc"
    }

    private fun fetchPage(page: Int, pageRequest: PageRequest?): Single<Pair<Long, List<Content>>> {
        // request is one shared object, so its pageNumber is overwritten on each fetch before the
        // Request is built.
        request.pageNumber = page
        return addLoading(
            dataManager
                .networkManager
                .contentRouter()
                .getContentList(Request(request)),
            pageRequest
        )
            .onErrorReturn {
                onFetchError(it)
            }
            .map {
                toNewsPage(it)
            }
    }

    private fun onFetchError(error: Throwable): GetContentListResponse {
        viewModelEvent().value = HttpException(-1, error.message)
        // Placeholder page: toNewsPage turns it into Pair(-1, empty list).
        return GetContentListResponse(totalPages = -1L, contentList = null)
    }

    private fun toNewsPage(res: GetContentListResponse): Pair<Long, List<Content>> {
        // Null totalPages becomes 0 and a null list becomes empty.
        return Pair(res.totalPages ?: 0L, res.contentList.orEmpty())
    }

    private fun onPageLoaded(loader: PageRequest?, page: Pair<Long, List<Content>>) {
        loader?.runSecond()
        newsLiveData.value = page
    }

    private fun onPageFailed(loader: PageRequest?, error: Throwable) {
        loader?.runSecond()
        Timber.d(error)
    }

    fun loadPages(prev: PageRequest?, current: PageRequest?) {
        prev?.runFirst()
        // Disposing slot 1 first means calling loadPages again leaves only the newest subscription
        // alive.
        disposables[1]?.dispose()

        disposables[1] = pageRequests.flatMapSingle { page ->
            fetchPage(page, current)
        }.subscribe({
            onPageLoaded(prev, it)
        }, {
            // Only errors not absorbed by onErrorReturn reach here, and they end the subscription
            // until loadPages runs again.
            onPageFailed(prev, it)
        })
        addDisposable(disposables[1])
    }

    fun requestPage(page: Int) {
        pageRequests.onNext(page)
    }
}
