package app.ui.contentdetails

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ads.home.BannerRepository
import app.core.data.network.utils.PagingState
import app.core.ui.progress.PageRequest
import app.data.DataManager
import app.notification.helper.AppNavigator
import app.ui.base.BaseViewModel
import f.b.a0.b_2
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

class UserSessionPresenter(dataManager: DataManager, compositeDisposable: b_2) :
    BaseViewModel(dataManager, compositeDisposable) {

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
    val commentsState: MutableLiveData<Triple<Int?, Int?, ArrayList<CommentResponse>>> =
        MutableLiveData()
    val commentsUpdate: MutableLiveData<Triple<Int?, Int?, ArrayList<CommentResponse>>> =
        MutableLiveData()
    val userMessage: MutableLiveData<String> = MutableLiveData()
    val customerName: MutableLiveData<String> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = MutableLiveData()
    val mainContent: MutableLiveData<CollectionMainContent> = MutableLiveData()
    private val relatedTrigger: f.b.i0.a<Int> = f.b.i0.a.create()
    private val commentsTrigger: f.b.i0.a<Int> = f.b.i0.a.create()
    private val relatedPaging = PagingState(10, 0)
    private val replyTrigger: f.b.i0.a<Int> = f.b.i0.a.create()
    private val replyPaging: PagingState = PagingState(20, 0)
    private val mainTrigger: f.b.i0.a<Int> = f.b.i0.a.create()

    fun addToFavorites(contentId: Int?) {
        disposables.get(3)?.dispose()
        disposables[3] =
            dataManager.services().contentApi().addToFavorites(Request(AddToFavoritesRequest(contentId, 1))).executeCompletable()
                .subscribe({ favoriteAddedState.setValue(true) }, { m.a.a.d(it) })
        addDisposable(disposables.get(3))
    }

    fun findDownloadedContent(type: Int, contentId: Int? = null, seasonNo: Int? = null): DownloadEntity? {
        return if (seasonNo == null)
            dataManager.database().downloadDao().getByType(type).firstOrNull()
        else
            dataManager.database().downloadDao().getByTypeAndKey(type, contentId, seasonNo)
    }

    // Id of the stored download handed to the downloader, or 0 when nothing is stored.
    fun getDownloadProgress(type: Int, contentId: Int?, seasonNo: Int?): Int {
        return findDownloadedContent(type, contentId, seasonNo)?.id ?: 0
    }

    fun pauseDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloader().pause(getDownloadProgress(type, contentId, seasonNo))
    }

    fun cancelDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloader().cancel(getDownloadProgress(type, contentId, seasonNo))
    }

    fun resumeDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloader().resume(getDownloadProgress(type, contentId, seasonNo))
    }

    fun retryDownloader(type: Int, contentId: Int? = null, seasonNo: Int? = null) {
        dataManager.downloader().retry(getDownloadProgress(type, contentId, seasonNo))
    }

    fun deleteDownloadEntity(entity: DownloadEntity) {
        dataManager.downloader().delete(entity)
    }

    fun removeFromFavorites(contentId: Int?) {
        disposables.get(4)?.dispose()
        disposables.put(
            4,
            dataManager.services().contentApi().removeFromFavorites(Request(AddToFavoritesRequest(contentId, 1)))
                .executeCompletable()
                .subscribe({ favoriteAddedState.setValue(true) }, { m.a.a.d(it) })
        )
        addDisposable(disposables.get(4))
    }

    fun likeContent(contentId: Int?, like: Boolean?) {
        disposables[6]?.dispose()
        disposables.put(
            6,
            dataManager.services().contentApi().disLike(Request(LikeRequest(contentId, 1, like)))
                .executeSingle()
                .subscribe({ likeResult.setValue(it) }, { m.a.a.d(it) })
        )
        addDisposable(disposables.get(6))
    }

    fun dislikeContent(contentId: Int?, like: Boolean?) {
        disposables[5]?.dispose()
        disposables.put(5,
            dataManager.services().contentApi().like(Request(LikeRequest(contentId, 1, like)))
                .executeSingle()
                .subscribe({ dislikeResult.setValue(it) }, { m.a.a.d(it) })
        )
        addDisposable(disposables.get(5))
    }

    fun reportSpoilComment(commentId: Int?) {
        disposables[5]?.dispose()
        disposables.put(5,
            dataManager.services().contentApi().reportSpoilerComment(ReportSpoilCommentRequest(commentId))
                .executeSingle()
                .subscribe({ spoilReport.setValue(it) }, { m.a.a.d(it) })
        )
        addDisposable(disposables.get(5))
    }

    fun likeComment(view: View, response: CommentResponse?, like: Boolean?) {
        disposables[8] =
            dataManager.services().contentApi().disLike(Request(LikeRequest(response?.id, 2, like)))
                .executeRequest()
                .subscribe({
                    if (it?.isSuccess!!) {
                        if (it.statusCode == 1) commentReactionEvent.setValue(
                            Triple(
                                view,
                                response,
                                it.result!!
                            )
                        )
                    } else m.a.a.d(it.exception)
                }, { m.a.a.d(it) })
        addDisposable(disposables[8])
    }

    fun dislikeComment(view: View, response: CommentResponse?, like: Boolean?) {
        disposables[7] =
            dataManager.services().contentApi().like(Request(LikeRequest(response?.id, 2, like)))
                .executeSingle()
                .subscribe({ commentLikeEvent.setValue(Triple(view, response, it)) }, { m.a.a.d(it) })
        addDisposable(disposables[7])
    }

    fun isKidDownloadPermissionEnabled(): Boolean {
        return dataManager.preferences().getBoolean("KID_DOWNLOAD_PERMISSION_SWITCH_ENABLED", true)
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

    fun loadContentDetails(contentId: Int?, seasonNo: Int?, progressHandler: PageRequest?, onSuccess: (() -> Unit)?) {
        val customerName = dataManager.accountHelper().firstName
        disposables[0]?.dispose()
        disposables[0] =
            dataManager.services().contentApi().getContentById(contentId!!, seasonNo).executeRequest(progressHandler).subscribe({
                if (it.result != null) {
                    AppNavigator.saveTrafficInfo(dataManager.preferences(), it.result?.trafficInfo)
                    pendingContent.setValue(Pair(it.result, onSuccess))
                } else {
                    m.a.a.d(it.exception)
                    errorCode.setValue(it.statusCode)
                }
            }, { m.a.a.d(it) })
        addDisposable(disposables[0])
    }

    fun submitComment(dialog: Dialog?, firstName: String?, contentId: Int?, comment: String, parentId: Int?, progress: PageRequest) {
        progress.showProgress()
        disposables[11]?.dispose()
        disposables.put(
            11,
            if (!firstName.isNullOrEmpty()) {
                dataManager.services().customerApi().updateCustomerProfileRequest(Request(UpdateCustomerProfileRequest(firstName)))
                    .executeSingle(progress)
                    .flatMapCompletable {
                        dataManager.accountHelper().firstName = (it.firstName?.trim() ?: "")
                        dataManager.services().commentApi().addComment(
                            Request(
                                AddCommentRequest(
                                    firstName = dataManager.accountHelper().firstName,
                                    comment = comment,
                                    contentId = contentId,
                                    id = parentId
                                )
                            )
                        ).executeCompletable(progress)
                    }
                    .subscribe({ dialog?.dismiss(); userMessage.setValue("پیام شما با موفقیت ارسال و بعد از تایید نمایش داده خواهد شد") }, { m.a.a.d(it) })
            } else dataManager.services().commentApi().addComment(
                Request(
                    AddCommentRequest(
                        firstName = dataManager.accountHelper().firstName,
                        comment = comment,
                        contentId = contentId,
                        id = parentId
                    )
                )
            )
                .executeCompletable(progress)
                .subscribe({ dialog?.dismiss(); userMessage.setValue("پیام شما با موفقیت ارسال و بعد از تایید نمایش داده خواهد شد") }, { m.a.a.d(it) })
        )
        addDisposable(disposables[11])
    }

    fun submitCommentWithDialog(dialog: Dialog?, firstName: String?, contentId: Int?, comment: String, parentId: Int?, templateId: Int?, progress: PageRequest) {
        progress.showProgress()
        disposables[10]?.dispose()
        disposables.put(
            10,
            if (!firstName.isNullOrEmpty()
            ) {
                dataManager.services().customerApi().updateCustomerProfileRequest(Request(UpdateCustomerProfileRequest(firstName)))
                    .executeSingle(progress)
                    .flatMap {
                        dataManager.accountHelper().firstName = (it.firstName?.trim() ?: "")
                        dataManager.services().commentApi()
                            .addComment(
                                Request(
                                    AddCommentRequest(
                                        firstName = dataManager.accountHelper().firstName, comment = comment, contentId = contentId,
                                        id = parentId, templateId = templateId
                                    )
                                )
                            )
                            .executeRequest(progress)
                    }
                    .subscribe(
                        {
                            if (it.statusCode == 2) {
                                dialog?.dismiss()
                                userMessage.setValue(it.message)
                            }
                            if (!it.isSuccess) m.a.a.d(it.exception)
                        },
                        { m.a.a.d(it) })
            } else dataManager.services().commentApi()
                .addComment(
                    Request(
                        AddCommentRequest(
                            firstName = dataManager.accountHelper().firstName, comment = comment, contentId = contentId,
                            id = parentId, templateId = templateId
                        )
                    )
                )
                .executeRequest(progress)
                .subscribe({
                    if (it != null) {
                        if (it.statusCode == 2) {
                            dialog?.dismiss()
                            userMessage.setValue(it.message)
                        }
                        if (!it.isSuccess) m.a.a.d(it.exception)
                    }
                }, { m.a.a.d(it) })
        )
        addDisposable(disposables[10])
    }

    fun updateCustomerName(progressHandler: PageRequest?) {
        disposables[12]?.dispose()
        disposables.put(
            12,
            dataManager.services().customerApi().subscribeFreePackage().executeCodeRequest(progressHandler)
                .subscribe({ customerName.setValue(it.second) }, { m.a.a.d(it) })
        )
        addDisposable(disposables[12])
    }

    fun loadCommentsPage(progressHandler: PageRequest, contentId: Int?, parentId: Int?, pageNo: Int?) {
        disposables[14]?.dispose()
        disposables.put(14, replyTrigger.distinct().flatMapSingle { page ->
            replyPaging.update(page)
            dataManager.services().commentApi()
                .getComments(contentId, parentId, sort = "CreateDate", sortBy = "asc", page = replyPaging)
                .executePagedSingle(progressHandler)
        }.subscribe({ commentsUpdate.postValue(Triple(pageNo, it.first, ArrayList(it.second))) }, { m.a.a.d(it) }))
        addDisposable(disposables[14])
    }

    fun observeComments(progressHandler: PageRequest, contentId: Int?, parentId: Int?, pageNo: Int?) {
        disposables[9]?.dispose()
        disposables[9] = commentsTrigger.distinct().flatMapSingle { page ->
            relatedPaging.update(page)
            dataManager.services().commentApi()
                .getComments(contentId, parentId, sort = "CreateDate", page = relatedPaging).executePagedSingle(progressHandler)
        }.delay(500, TimeUnit.MILLISECONDS).subscribe({ commentsState.postValue(Triple(pageNo, it.first, ArrayList(it.second))) },
            { m.a.a.d(it) })
        addDisposable(disposables[9])
    }

    fun loadMainContent(progressHandler: PageRequest, collectionId: Int?) {
        disposables[15]?.dispose()
        disposables[15] = mainTrigger.distinct().flatMapSingle { page ->
            dataManager.services().contentApi().getContentCollection(Request(ContentCollectionRequest(collectionId!!).also {
                it.pageSize = 12
                it.pageNumber = page
            })).executeSingle(progressHandler)
        }.subscribe({ mainContent.setValue(it) }, { m.a.a.d(it) })
        addDisposable(disposables[15])
    }

    fun loadRelatedContents(progressHandler: PageRequest, requestId: Int?) {
        disposables[2]?.dispose()
        disposables[2] = relatedTrigger.distinct().flatMapSingle { page ->
            dataManager.services().contentApi().getRelatedContents(Request(SearchRequest(requestId, ageRangeId = ageRangeId).also {
                it.pageSize = 12
                it.pageNumber = page
            })).executeSingle(progressHandler) }
            .subscribe({ relatedContents.setValue(it) }, { m.a.a.d(it) })
        addDisposable(disposables[2])
    }

    // retry is the key under which this banner subscription is kept.
    fun loadBanners(destination: Int, retry: Int) {
        disposables[retry]?.dispose()
        disposables.put(
            retry,
            dataManager.services().contentApi().getBannerList(destination, 1, "random")
                .executeSingle()
                .subscribe({
                    when (destination) {
                        BannerRepository.Placement.Destination.CONTENT_DETAILS.id -> detailBanners.postValue(it.bannerList?.firstOrNull())
                        BannerRepository.Placement.Destination.VIDEO_PRE_ROLL.id -> videoPreRollBanners.postValue(it.bannerList?.firstOrNull())
                    }
                }, { m.a.a.d(it) })
        )
        addDisposable(disposables[retry])
    }
}
