/*
 * Turns requested page numbers into content-list network calls and publishes each result as
 * LiveData. requestPage pushes numbers into a BehaviorSubject, and observePages consumes them in
 * one subscription that drops repeated numbers and runs one fetch per page. Fetch errors become an
 * empty response, so a single failure does not end the stream. loadRelatedPage fetches one content
 * item and sends it, with its list position, as a one-time event. Slots 0 and 1 of disposables
 * hold the current page subscription and the current related request.
 */
package app.di.n

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.ContentListRequest
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.content.Content
import timber.log.Timber

class ComingSoonViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {

    val contentResponse = MutableLiveData<GetContentListResponse>()
    val relatedClickEvent = SingleLiveEvent<Pair<Content, Int>>()
    val pageSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    fun observePages() {
        progressListener?.runFirst()
        // The previous subscription is disposed first, so a retry does not leave two chains
        // running on the same subject.
        disposables[0]?.dispose()
        disposables[0] = pageSubject
            .distinctUntilChanged()
            .flatMapSingle(::fetchContentPage)
            .subscribe(::onContentFetched, ::onFetchFailure)
        addDisposable(disposables[0])
    }

    private fun fetchContentPage(page: Int): SingleSource<GetContentListResponse> {
        val contentListRequest = ContentListRequest(
            requestType = 1
        )
        contentListRequest.pageNumber = page
        return dataManager.networkManager.contentRouter().getContentList(Request(contentListRequest)).let {
            makeRequest(it)
        }.onErrorReturn(::onFetchError)
    }

    /**
     * Reports the failure as an HttpException with code -1 and returns a response with a null list
     * and -1 pages, which the fragment handles as an empty page.
     */
    private fun onFetchError(throwable: Throwable): GetContentListResponse {
        errorEvent.value = HttpException(-1, throwable.message)
        return GetContentListResponse(
            contentList = null,
            totalPages = -1L
        )
    }

    private fun onContentFetched(response: GetContentListResponse) {
        progressListener?.runSecond()
        this.contentResponse.value = response
    }

    /**
     * An error reaching this point ends the chain, and pages are fetched again only after
     * observePages is called again.
     */
    private fun onFetchFailure(throwable: Throwable) {
        progressListener?.runSecond()
        Timber.e(throwable)
    }

    fun loadRelatedPage(contentId: Int, position: Int, progress: PageRequest) {
        // Disposing the previous request means a quick second tap replaces the first one.
        disposables[1]?.dispose()
        disposables[1] = executeSingle(
            dataManager.networkManager.contentRouter()
                .getContent(Request(ContentRequest(requestID = contentId, requestType = 2))),
            progress
        ).subscribe(
            {
                // The position is carried along so that the fragment replaces the right list
                // entry.
                relatedClickEvent.value = (Pair<Content, Int>(it, position))
            },
            {
                Timber.e(it)
            }
        )
        addDisposable(disposables[1])
    }


    fun requestPage(page: Int) {
        pageSubject.onNext(page)
    }
}
