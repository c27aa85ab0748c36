/*
 * Works as a view model for a content details screen: it sends network, database and download
 * calls through DataManager and publishes the results in LiveData fields that the screen observes.
 * Most one-shot actions (content fetch, favorites, likes, reports, comment posting, banners) keep
 * their subscription under a numeric key in disposables and dispose the previous one under that
 * key first, so a repeated call cancels the earlier request. Paged lists take two steps: a load
 * method subscribes to a private BehaviorSubject trigger, and a matching request method pushes
 * page numbers into it. Download controls look up a stored DownloadEntity and pass its id to the
 * download manager. Failures are mostly only logged with Timber, except the content fetch, which
 * also publishes its status code to errorCode.
 */
package app.ui.contentdetails

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ads.home.BannerRepository
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import app.data.DataManager
import app.notification.helper.saveTrafficInfo
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.request.AddCommentRequest
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.LikeRequest
import org.sollador.android.model.request.ReportSpoilCommentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.SearchRequest
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.model.request.contentCollectionRequest.ContentCollectionRequest
import org.sollador.android.model.response.CommentResponse
import org.sollador.android.model.response.GetRelatedContentsResponse
import org.sollador.android.model.response.LikeResponse
import org.sollador.android.model.response.ReportSpoilCommentResponse
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.collectionResponse.CollectionMainContent
import org.sollador.android.model.response.content.Content
import timber.log.Timber

open class UserSessionPresenter(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    UserStatusViewModel(dataManager, compositeDisposable) {

    /**
     * Carries the fetched content together with the caller's onSuccess callback, so the observer
     * that receives the content can also run the callback.
     */
    val pendingContent: MutableLiveData<Pair<Content?, (() -> Unit)?>> = MutableLiveData()
    val detailBanners: MutableLiveData<BannerV3> = MutableLiveData()
    val videoPreRollBanners: MutableLiveData<BannerV3> = MutableLiveData()
    val favoriteAddedState: MutableLiveData<Boolean> = MutableLiveData()
    val dislikeResult: MutableLiveData<LikeResponse> = MutableLiveData()
    val spoilReport: MutableLiveData<ReportSpoilCommentResponse> = MutableLiveData()
    val likeResult: MutableLiveData<LikeResponse> = MutableLiveData()
    val commentLikeEvent: MutableLiveData<Triple<View, CommentResponse?, LikeResponse?>> =
        MutableLiveData()
    val commentReactionEvent: MutableLiveData<Triple<View, CommentResponse?, LikeResponse?>> =
        MutableLiveData()
    val relatedContents: MutableLiveData<GetRelatedContentsResponse> = MutableLiveData()
    /**
     * Filled by observeComments; commentsUpdate below is filled by loadCommentsPage. Both hold the
     * pageNo given at subscribe time, the first element of the paged result, and a fresh ArrayList
     * of the comments.
     */
    val commentsState: MutableLiveData<Triple<Int?, Int?, ArrayList<CommentResponse>>> =
        MutableLiveData()
    val commentsUpdate: MutableLiveData<Triple<Int?, Int?, ArrayList<CommentResponse>>> =
        MutableLiveData()
    val userMessage: MutableLiveData<String> = MutableLiveData()
    val customerName: MutableLiveData<String> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = MutableLiveData()
    val mainContent: MutableLiveData<CollectionMainContent> = MutableLiveData()
    /**
     * A BehaviorSubject replays its latest page to each new subscriber, so a page pushed before
     * the matching load method subscribes is still fetched, though only the last such page is.
     */
    private val relatedTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    private val commentsTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    private val relatedPaging = PagingState(10, 0)
    private val replyTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    private val replyPaging: PagingState = PagingState(20, 0)
    private val mainTrigger: BehaviorSubject<Int> = BehaviorSubject.create()

    fun addToFavorites(contentId: Int?) {
        // Disposing the old subscription under key 3 first means a quicker second tap drops the
        // pending result of the first.
        disposables.get(3)?.dispose()
        disposables[3] =
            dataManager.networkManager.contentRouter().addFavorite(Request(AddToFavoritesRequest(contentId, 1))).executeCompletable()
                .subscribe({ favoriteAddedState.setValue(true) }, { Timber.e(it) })
        addDisposable(disposables.get(3))
    }

    /**
     * With no season, only type is passed to the DAO and contentId is not used; the first row is
     * returned, or null when the query finds none. With a season, the lookup uses all three
     * values.
     */
    fun findDownloadedContent(type: Int, contentId: Int? = null, seasonNo: Int? = null): DownloadEntity? {
        return if (seasonNo == null)
            dataManager.databaseManager.getDownloadDao().getEpisodesByContentId(type).firstOrNull()
        else
            dataManager.databaseManager.getDownloadDao().getEpisode(type, contentId, seasonNo)
    }

    // Id of the stored download handed to the downloader, or 0 when nothing is stored.
    fun getDownloadProgress(type: Int, contentId: Int?, seasonNo: Int?): Int {
        return findDownloadedContent(type, contentId, seasonNo)?.contentDownloadId ?: 0
    }

    fun pauseDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        // When no download is stored, getDownloadProgress returns 0 and that 0 is passed on as the
        // id; the same holds for cancel, resume and retry below.
        dataManager.downloadManager.pause(getDownloadProgress(type, contentId, seasonNo))
    }

    fun cancelDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloadManager.cancelDownload(getDownloadProgress(type, contentId, seasonNo))
    }

    fun resumeDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloadManager.resume(getDownloadProgress(type, contentId, seasonNo))
    }

    fun retryDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloadManager.retry(getDownloadProgress(type, contentId, seasonNo))
    }

    fun deleteDownloadEntity(entity: DownloadEntity) {
        // Passes the entity straight to the download manager's startDownload.
        dataManager.downloadManager.startDownload(entity)
    }

    fun removeFromFavorites(contentId: Int?) {
        disposables.get(4)?.dispose()
        disposables.put(
            4,
            dataManager.networkManager.contentRouter().removeFavorite(Request(AddToFavoritesRequest(contentId, 1)))
                .executeCompletable()
                .subscribe({ favoriteAddedState.setValue(true) }, { Timber.e(it) })
        )
        addDisposable(disposables.get(4))
    }

    fun likeContent(contentId: Int?, like: Boolean?) {
        disposables[6]?.dispose()
        disposables.put(
            6,
            dataManager.networkManager.contentRouter().like(Request(LikeRequest(contentId, 1, like)))
                .executeSingle()
                .subscribe({ likeResult.setValue(it) }, { Timber.e(it) })
        )
        addDisposable(disposables.get(6))
    }

    fun dislikeContent(contentId: Int?, like: Boolean?) {
        disposables[5]?.dispose()
        disposables.put(5,
            dataManager.networkManager.contentRouter().disLike(Request(LikeRequest(contentId, 1, like)))
                .executeSingle()
                .subscribe({ dislikeResult.setValue(it) }, { Timber.e(it) })
        )
        addDisposable(disposables.get(5))
    }

    fun reportSpoilComment(commentId: Int?) {
        disposables[13]?.dispose()
        disposables.put(13,
            dataManager.networkManager.contentRouter().reportSpoilerComment(ReportSpoilCommentRequest(commentId))
                .executeSingle()
                .subscribe({ spoilReport.setValue(it) }, { Timber.e(it) })
        )
        addDisposable(disposables.get(13))
    }

    fun likeComment(view: View, response: CommentResponse?, like: Boolean?) {
        // This method does not dispose what is stored under key 8 before replacing it, so an
        // earlier like request that is still running is not cancelled by this call.
        disposables[8] =
            dataManager.networkManager.contentRouter().like(Request(LikeRequest(response?.id, 2, like)))
                .executeRequest()
                .subscribe({
                    if (it?.isSuccess!!) {
                        // The event is published only when the wrapped response succeeded and its
                        // statusCode is 1. Any other successful status is dropped without a log
                        // entry.
                        if (it.statusCode == 1) commentReactionEvent.setValue(
                            Triple(
                                view,
                                response,
                                it.result!!
                            )
                        )
                    } else Timber.e(it.exception)
                }, { Timber.e(it) })
        addDisposable(disposables[8])
    }

    fun dislikeComment(view: View, response: CommentResponse?, like: Boolean?) {
        // As in likeComment, the previous subscription under key 7 is not disposed first. The
        // result goes to commentLikeEvent, not to commentReactionEvent.
        disposables[7] =
            dataManager.networkManager.contentRouter().disLike(Request(LikeRequest(response?.id, 2, like)))
                .executeSingle()
                .subscribe({ commentLikeEvent.setValue(Triple(view, response, it)) }, { Timber.e(it) })
        addDisposable(disposables[7])
    }

    fun isKidDownloadPermissionEnabled(): Boolean {
        // When the preference has never been written, the default of true is returned.
        return dataManager.preferencesManager.getBoolean("KID_DOWNLOAD_PERMISSION_SWITCH_ENABLED", true)
    }

    fun requestMainContent(page: Int) {
        mainTrigger.onNext(page)
    }

    fun requestRelatedContent(page: Int) {
        relatedTrigger.onNext(page)
    }

    fun requestCommentReplies(page: Int) {
        replyTrigger.onNext(page)
    }

    fun requestCommentsPage(page: Int) {
        commentsTrigger.onNext(page)
    }

    /**
     * contentId!! throws at once, before any request is sent, if the caller passes null.
     */
    fun loadContentDetails(contentId: Int?, seasonNo: Int?, progressHandler: PageRequest?, onSuccess: (() -> Unit)?) {
        val customerName = dataManager.accountHelper().firstName
        disposables[0]?.dispose()
        disposables[0] =
            dataManager.networkManager.contentRouter().getContentById(contentId!!, seasonNo).executeRequest(progressHandler).subscribe({
                // A response without a result counts as a failure: the exception is logged and
                // statusCode goes to errorCode. In that case pendingContent is not touched and
                // onSuccess is not invoked.
                if (it.result != null) {
                    // The traffic info is saved before pendingContent is set, so observers that
                    // react to the content already find it stored in preferences.
                    saveTrafficInfo(dataManager.preferencesManager, it.result?.trafficInfo)
                    pendingContent.setValue(Pair(it.result, onSuccess))
                } else {
                    Timber.e(it.exception)
                    errorCode.setValue(it.statusCode)
                }
            }, { Timber.e(it) })
        addDisposable(disposables[0])
    }

    fun submitComment(dialog: Dialog?, firstName: String?, contentId: Int?, comment: String, parentId: Int?, progress: PageRequest) {
        // runFirst is called before any request is built, so the progress handler starts even if a
        // later step fails.
        progress.runFirst()
        disposables[11]?.dispose()
        disposables.put(
            11,
            if (!firstName.isNullOrEmpty()) {
                // When a new name is given, the profile update must succeed before the comment is
                // sent. If it fails, flatMapCompletable never runs, no comment is posted and the
                // error is only logged.
                dataManager.networkManager.customerRouter().updateCustomerProfileRequest(Request(UpdateCustomerProfileRequest(firstName)))
                    .executeSingle(progress)
                    .flatMapCompletable {
                        // The server's returned name is trimmed and stored, with null becoming an
                        // empty string. The comment request then reads it back from accountHelper,
                        // so the comment carries the saved name rather than the raw argument.
                        dataManager.accountHelper().setFirstName(it.firstName?.trim() ?: "")
                        dataManager.networkManager.commentRouter().addComment(
                            Request(
                                AddCommentRequest(
                                    name = dataManager.accountHelper().firstName,
                                    comment = comment,
                                    contentId = contentId,
                                    parentId = parentId
                                )
                            )
                        ).executeCompletable(progress)
                    }
                    .subscribe({ dialog?.dismiss(); userMessage.setValue("پیام شما با موفقیت ارسال و بعد از تایید نمایش داده خواهد شد") }, { Timber.e(it) })
            } else dataManager.networkManager.commentRouter().addComment(
                Request(
                    AddCommentRequest(
                        name = dataManager.accountHelper().firstName,
                        comment = comment,
                        contentId = contentId,
                        parentId = parentId
                    )
                )
            )
                .executeCompletable(progress)
                .subscribe({ dialog?.dismiss(); userMessage.setValue("پیام شما با موفقیت ارسال و بعد از تایید نمایش داده خواهد شد") }, { Timber.e(it) })
        )
        addDisposable(disposables[11])
    }

    /**
     * Works like submitComment, with a templateId added, but it reads the response wrapper instead
     * of only waiting for completion, so the dialog closes only on a specific status.
     */
    fun submitCommentWithDialog(dialog: Dialog?, firstName: String?, contentId: Int?, comment: String, parentId: Int?, templateId: Int?, progress: PageRequest) {
        progress.runFirst()
        disposables[10]?.dispose()
        disposables.put(
            10,
            if (!firstName.isNullOrEmpty()
            ) {
                dataManager.networkManager.customerRouter().updateCustomerProfileRequest(Request(UpdateCustomerProfileRequest(firstName)))
                    .executeSingle(progress)
                    .flatMap {
                        dataManager.accountHelper().setFirstName(it.firstName?.trim() ?: "")
                        dataManager.networkManager.commentRouter()
                            .addComment(
                                Request(
                                    AddCommentRequest(
                                        name = dataManager.accountHelper().firstName, comment = comment, contentId = contentId,
                                        parentId = parentId, templateId = templateId
                                    )
                                )
                            )
                            .executeRequest(progress)
                    }
                    .subscribe(
                        {
                            // Only statusCode 2 dismisses the dialog and shows the server's own
                            // message. Other codes leave the dialog open, and a failed response is
                            // also logged.
                            if (it.statusCode == 2) {
                                dialog?.dismiss()
                                userMessage.setValue(it.message)
                            }
                            if (!it.isSuccess) Timber.e(it.exception)
                        },
                        { Timber.e(it) })
            } else dataManager.networkManager.commentRouter()
                .addComment(
                    Request(
                        AddCommentRequest(
                            name = dataManager.accountHelper().firstName, comment = comment, contentId = contentId,
                            parentId = parentId, templateId = templateId
                        )
                    )
                )
                .executeRequest(progress)
                .subscribe({
                    // This branch tolerates a null response and then does nothing at all; the
                    // profile-update branch above has no such check.
                    if (it != null) {
                        if (it.statusCode == 2) {
                            dialog?.dismiss()
                            userMessage.setValue(it.message)
                        }
                        if (!it.isSuccess) Timber.e(it.exception)
                    }
                }, { Timber.e(it) })
        )
        addDisposable(disposables[10])
    }

    fun updateCustomerName(progressHandler: PageRequest?) {
        disposables[12]?.dispose()
        disposables.put(
            12,
            dataManager.networkManager.customerRouter().subscribeFreePackage().executeCodeRequest(progressHandler)
                .subscribe({ customerName.setValue(it.second) }, { Timber.e(it) })
        )
        addDisposable(disposables[12])
    }

    fun loadCommentsPage(progressHandler: PageRequest, contentId: Int?, parentId: Int?, pageNo: Int?) {
        disposables[14]?.dispose()
        // distinct drops any page number this subscription has already fetched. Calling
        // requestCommentReplies(2) twice triggers one request; calling it again after this method
        // resubscribes fetches page 2 again, because the subject replays its last value.
        disposables.put(14, replyTrigger.distinct().flatMapSingle { page ->
            replyPaging.setPageIndex(page)
            // flatMapSingle ends the stream on the first failed page. After that, later page
            // requests are ignored until this method is called again.
            dataManager.networkManager.commentRouter()
                .getComments(contentId, parentId, sort = "CreateDate", sortBy = "asc", page = replyPaging)
                .executePagedSingle(progressHandler)
        }.subscribe({ commentsUpdate.postValue(Triple(pageNo, it.first, ArrayList(it.second))) }, { Timber.e(it) }))
        addDisposable(disposables[14])
    }

    fun observeComments(progressHandler: PageRequest, contentId: Int?, parentId: Int?, pageNo: Int?) {
        disposables[9]?.dispose()
        disposables[9] = commentsTrigger.distinct().flatMapSingle { page ->
            relatedPaging.setPageIndex(page)
            dataManager.networkManager.commentRouter()
                .getComments(contentId, parentId, sort = "CreateDate", page = relatedPaging).executePagedSingle(progressHandler)
        }.delay(500, TimeUnit.MILLISECONDS).subscribe({ commentsState.postValue(Triple(pageNo, it.first, ArrayList(it.second))) },
            { Timber.e(it) })
        addDisposable(disposables[9])
    }

    fun loadMainContent(progressHandler: PageRequest, collectionId: Int?) {
        disposables[15]?.dispose()
        disposables[15] = mainTrigger.distinct().flatMapSingle { page ->
            dataManager.networkManager.contentRouter().getContentCollection(Request(ContentCollectionRequest(collectionId!!).also {
                // Each page asks for 12 items, with pageNumber set to the triggered page. For
                // example, requestMainContent(3) asks for page 3 of size 12.
                it.pageSize = 12
                it.pageNumber = page
            })).executeSingle(progressHandler)
        }.subscribe({ mainContent.setValue(it) }, { Timber.e(it) })
        addDisposable(disposables[15])
    }

    fun loadRelatedContents(progressHandler: PageRequest, requestId: Int?) {
        disposables[2]?.dispose()
        disposables[2] = relatedTrigger.distinct().flatMapSingle { page ->
            dataManager.networkManager.contentRouter().getRelatedContents(Request(SearchRequest(requestId, ageRangeId = ageRangeId).also {
                it.pageSize = 12
                it.pageNumber = page
            })).executeSingle(progressHandler) }
            .subscribe({ relatedContents.setValue(it) }, { Timber.e(it) })
        addDisposable(disposables[2])
    }

    // retry is the key under which this banner subscription is kept.
    fun loadBanners(destination: Int, retry: Int) {
        // The caller chooses the key, which shares its key space with the fixed keys 0 to 15 used
        // above, so passing one of those disposes that other subscription.
        disposables[retry]?.dispose()
        disposables.put(
            retry,
            dataManager.networkManager.contentRouter().getBannerList(destination, 1, "random")
                .executeSingle()
                .subscribe({
                    // Only the first banner in the list is posted, and a null list posts null.
                    // Destinations other than the two matched here are requested but their results
                    // are discarded.
                    when (destination) {
                        BannerRepository.Companion.Destination.CONTENT_DETAILS.id -> detailBanners.postValue(it.BannerListV3?.firstOrNull())
                        BannerRepository.Companion.Destination.VIDEO_PRE_ROLL.id -> videoPreRollBanners.postValue(it.BannerListV3?.firstOrNull())
                    }
                }, { Timber.e(it) })
        )
        addDisposable(disposables[retry])
    }
}
