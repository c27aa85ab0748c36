/*
 * Holds the screen state for a content list as LiveData: first-page sections, paged rows,
 * favourite clicks, content details and local download rows. Network calls go through
 * BaseViewModel helpers. Each kind of request owns a numbered slot in `disposables`, and that slot
 * is disposed before it is reused, so only the latest request of that kind stays subscribed. Page
 * numbers pushed through requestPage reach the network only once requestFirstPage has subscribed
 * to pageRequests. Download methods query the DAO on the calling thread and set `downloads`
 * directly.
 */
package app.ui.content.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import com.tonyodev.fetch2.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.GetFirstPageByPlatformPagingRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.FirstPageResponse
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.model.response.content.Content

/**
 * The Int is the list position the rows belong to, as set in requestFirstPageByPlatform.
 */
typealias FirstPageData = Pair<Int, List<Content?>?>

class ContentViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {


    // Built from the printed form of Sections.knownTypes with spaces removed. The init block then
    // trims the first and last characters, so if it prints as "[1, 2]" the result is "1,2". The
    // result is sent as sectionFormat by requestFirstPage.
    private var sectionId = Sections.knownTypes.toString().replace(" ", "")


    val firstPage = MutableLiveData<FirstPageResponse?>()
    val pagedContent = MutableLiveData<FirstPageData?>()
    val viewClicks = MutableLiveData<Triple<View, Int, Int>>()
    val content = MutableLiveData<Content?>()

    var downloads = MutableLiveData<List<DownloadEntity>>()
    private val paging = PagingState(4, 0)
    // A BehaviorSubject keeps the last page number and replays it to each new subscriber. A new
    // requestFirstPage call therefore fetches the most recently requested page again straight
    // away.
    private val pageRequests = BehaviorSubject.create<Int>()

    init {
        // drop the first and last character (the enclosing brackets)
        sectionId = sectionId.substring(1, sectionId.length - 1)
    }

    // Because requestFirstPage applies distinctUntilChanged, asking for the same page twice in a
    // row causes only one fetch.
    fun requestPage(pageNo: Int) {
        pageRequests.onNext(pageNo)
    }

    fun updateDownloadStatus(requestId: Int, requestType: Int?, DownloadStatus: Int?) {
        dataManager.downloadManager.retry(getDownloadStatus(requestId, requestType, DownloadStatus))
    }

    fun pauseDownload(requestId: Int, requestType: Int?, DownloadStatus: Int?) {
        dataManager.downloadManager.pause(getDownloadStatus(requestId, requestType, DownloadStatus))
    }

    fun resumeDownload(requestId: Int, requestType: Int?, DownloadStatus: Int?) {
        dataManager.downloadManager.resume(getDownloadStatus(requestId, requestType, DownloadStatus))
    }

    fun deleteDownload(requestId: Int, requestType: Int?, DownloadStatus: Int?) {
        dataManager.downloadManager.deleteDownload(getDownloadStatus(requestId, requestType, DownloadStatus))
    }

    fun cancelDownloadById(requestId: Int) {
        dataManager.downloadManager.deleteDownload(requestId)
    }

    // Falls back to 0 when no matching row exists, and that 0 is what retry, pause, resume and
    // delete then receive.
    fun getDownloadStatus(requestId: Int, requestType: Int?, DownloadStatus: Int?) =
        findDownload(requestId, requestType, DownloadStatus)?.contentDownloadId ?: 0

    // With a null DownloadStatus, only the content id is matched and the first row is taken.
    // Otherwise the id, type and status must all match.
    fun findDownload(requestId: Int, requestType: Int?, DownloadStatus: Int?): DownloadEntity? {
        return if (DownloadStatus == null) {
            dataManager.getDatabase().getDownloadDao().getEpisodesByContentId(requestId).firstOrNull()
        } else {
            dataManager.getDatabase().getDownloadDao().getEpisode(requestId, requestType, DownloadStatus)
        }
    }

    // Publishes the completed rows for this id, with every row's selectedState reset to 0 first.
    // Assigning `value` requires the main thread.
    fun clearCompletedDownload(requestId: Int) {
        downloads.value =
            dataManager.getDatabase().getDownloadDao().getEpisodesByStatus(requestId, Status.COMPLETED.value).also { list ->
                list.forEach {
                    it.selectedState = 0
                }
            }
    }

    // Adds the book to favourites and, on success, publishes the view, count and position so the
    // caller can update that item. Failures are only logged. Slot 4 is separate from removal's
    // slot 3, so an add and a remove do not cancel each other. A second add does cancel the first.
    fun addToFavorites(bookId: Int?, view: View, itemCount: Int, position: Int) {
        disposables[4]?.dispose()
        disposables[4] = makeCompletableRequest(
            dataManager.networkManager.contentRouter()
                .addFavorite(
                    Request(
                        AddToFavoritesRequest(
                            bookId,
                            1,
                            ageRangeId
                        )
                    )
                )
        )
            .subscribe(
                {
                    viewClicks.value = Triple(view, itemCount, position)
                },
                Timber::e
            )
        addDisposable(disposables[4])
    }

    // Sends the same request body as addToFavorites, but to removeFavorite, using slot 3.
    fun removeFromFavorites(bookId: Int?, view: View, itemCount: Int, position: Int) {
        disposables[3]?.dispose()
        disposables[3] = makeCompletableRequest(
            dataManager.networkManager.contentRouter()
                .removeFavorite(
                    Request(
                        AddToFavoritesRequest(
                            bookId,
                            1,
                            ageRangeId
                        )
                    )
                )
        )
            .subscribe(
                {
                    viewClicks.value = Triple(view, itemCount, position)
                },
                Timber::e
            )
        addDisposable(disposables[3])
    }

    // Requests one fixed page of up to 10 messages. Only the list half of the response pair is
    // handed to onSuccess. Both callbacks are optional.
    fun loadAppMessages(
        onSuccess: ((List<AppMessage?>?) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        disposables[2]?.dispose()
        disposables[2] = makeRequestForList(
            dataManager.networkManager.messageRouter()
                .getAppMessageList(null, null, 0, 10, "Desc", "id")
        )
            .subscribe(
                { onSuccess?.invoke(it.second) },
                { onError?.invoke(it) }
            )
        addDisposable(disposables[2])
    }

    fun loadCompletedDownloads() {
        downloads.value =
            dataManager.getDatabase().getDownloadDao().getDownloadsByStatus(Status.COMPLETED.value)
    }

    // Publishes the rows from getEpisodesByContentId for the given value, with selectedState reset
    // to 0 on each.
    fun loadDownloadsByStatus(status: Int) {
        downloads.value =
            dataManager.getDatabase().getDownloadDao().getEpisodesByContentId(status).also {
                it.forEach {
                    it.selectedState = 0
                }
            }
    }

    fun loadAllDownloads() {
        downloads.value =
            dataManager.getDatabase().getDownloadDao().getAllDownloads()
    }

    // A response with a null result is ignored. postValue lets the subscriber run on any thread.
    fun loadContent(bookId: Int?, episodeId: Int?) {
        disposables[5]?.dispose()
        disposables[5] = executeRequest(
            dataManager.networkManager.contentRouter().getContent(
                Request(
                    ContentRequest(
                        bookId,
                        episodeId
                    )
                )
            ),
            progressListener
        )
            .subscribe({ if (it.result != null) content.postValue(it.result) })
            { Timber.e(it) }
        addDisposable(disposables[5])
    }

    // Copies the caller's groupTitle and partNo onto the fetched details before publishing them.
    // `this.content` is needed because the parameter shadows the LiveData.
    fun fetchContentDetails(content: Content) {
        disposables[6]?.dispose()
        disposables[6] = executeRequest(
            dataManager.networkManager.contentRouter()
                .getContentDetails(
                    contentId = content.contentId,
                    ageRangeId = ageRangeId,
                ), progressListener
        )
            .subscribe({
                it.result?.let { result ->
                    result.groupTitle = content.groupTitle
                    result.partNo = content.partNo
                    this.content.postValue(result)
                }

            }) { Timber.e(it) }
        addDisposable(disposables[6])
    }

    // Sets up the paging pipeline and does not fetch anything until requestPage supplies a page
    // number. `pageSize` only sets the section size; each page is always 8 items.
    fun requestFirstPage(
        pageRequest: PageRequest,
        onError: ((Throwable) -> Unit)? = null,
        categoryId: Int? = 1,
        ageRangeCategoryId: Int? = 1,
        section: Int? = null,
        pageSize: Int? = 2,
        designFormatId: Int? = null
    ) {
        disposables[1]?.dispose()
        disposables[1] = pageRequests
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle {
                // Runs on the main thread because of the observeOn above, so paging is only
                // touched there.
                paging.setPageIndex(it)
                // flatMapSingle does not cancel earlier fetches, so responses for pages requested
                // in quick succession can arrive in any order.
                executeSingle(
                    dataManager.networkManager.contentRouter().getFirstPage(
                        pageNo = it,
                        pageSize = 8,
                        sort = 11,
                        platformId = categoryId,
                        ageRangeCategoryId = ageRangeCategoryId,
                        sectionId = 1,
                        section = section,
                        pageSizeSection = pageSize,
                        sectionAgeRangeId = ageRangeId,
                        sectionFormat = sectionId,
                        designFormatId = designFormatId
                    ), pageRequest
                ).onErrorReturn { error ->
                    errorEvent.value = HttpException(-1, error.message)
                    // A failed fetch becomes this placeholder with totalPage -2, and an error
                    // event is raised. The stream therefore stays alive for later pages, and
                    // observers can tell a failure apart from real data.
                    FirstPageResponse(
                        totalPage = -2
                    )
                }
            }
            .subscribe({
                firstPage.value = it
            }) {
                // Reached only for errors outside the per-page fetch. The subscription then ends,
                // so requestFirstPage must be called again before requestPage has any effect.
                firstPage.value = null
                onError?.invoke(it)
                Timber.e(it)
            }
        addDisposable(disposables[1])
    }

    fun requestFirstPageByPlatform(
        pageRequest: PageRequest,
        onError: ((Throwable) -> Unit)?,
        position: Int,
        itemsCount: Int?,
        bookId: Int?,
        episodeId: Int?,
        pageSize: Int?
    ) {
        // Shares slot 1 with requestFirstPage, so calling either one disposes the other's
        // subscription, including the page pipeline.
        disposables[1]?.dispose()
        disposables[1] =
            executeSingleList(
                dataManager.networkManager.contentRouter().getFirstPageByPlatformPaging(
                    Request(
                        GetFirstPageByPlatformPagingRequest(
                            episodeId,
                            itemsCount,
                            bookId,
                            20,
                            pageSize,
                            ageRangeId
                        )
                    )
                ), pageRequest
            )
                .subscribe({
                    // Pairs the rows with the caller's position so the observer knows which list
                    // they belong to.
                    pagedContent.value = position to it.second
                }) {
                    onError?.invoke(it)
                    Timber.e(it)
                }
        addDisposable(disposables[1])
    }

}
