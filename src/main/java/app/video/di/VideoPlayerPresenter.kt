/*
 * Backs the video player screen by loading a video, then the next related item to play, and by
 * saving watch history. Each request is kept in a numbered slot of the inherited disposables, so a
 * new call can cancel or skip the one before it. Slot 0 holds the video load, slot 1 the history
 * save, and slot 2 holds the related-content chain. Results reach the screen through
 * contentLiveData and watchHistoryEvent.
 */
package app.video.di

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import com.quaretia.app.gapkids.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.SearchRequest
import org.sollador.android.model.request.SetWatchVideoHistoryRequest
import org.sollador.android.model.response.GetRelatedContentsResponse
import org.sollador.android.model.response.content.Content

class VideoPlayerPresenter(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {


    /**
     * Receives the item picked from the related list, or null when that request returns no result.
     */
    val watchHistoryEvent = SingleLiveEvent<Content>()
    val contentLiveData = MutableLiveData<Content>()

    /**
     * The result is published before the success check, so observers also get a failed response's
     * result.
     */
    private fun onVideoLoaded(videoResponse: ApiResponseGeneric<Content>) {
        contentLiveData.value = videoResponse.result
        if (!videoResponse.isSuccess) {
            Timber.e(videoResponse.exception)
            return
        }

    }

    // Loads the first related content that has no group.
    private fun getNextContentSingle(getRelatedContentsResponse: GetRelatedContentsResponse): Single<ApiResponseGeneric<Content>> {
        // When the list is empty, content stays null and the request is sent with a null id and
        // type. When every entry has a group, first throws and the chain ends in
        // onRelatedContentError.
        val list = getRelatedContentsResponse.relatedContents!!
        var content: Content? = null
        val relatedContents = if (list.isEmpty()) null else list
        relatedContents?.let { content = it.first { next -> !next!!.hasGroup() } }
        return dataManager.networkManager.contentRouter().getContent(
            Request(
                ContentRequest(
                    content?.contentId,
                    content?.type
                )
            )
        ).executeRequest(progressListener)
    }

    private fun onRelatedContentLoaded(contentResponse: ApiResponseGeneric<Content>) {
        watchHistoryEvent.value = contentResponse.result
        if (!contentResponse.isSuccess) {
            Timber.e(contentResponse.exception)
        }
        // Clearing slot 2 on both success and error lets the guard in loadRelatedContents allow
        // the next call.
        disposables[2]?.dispose()
    }

    private fun onRelatedContentError(e: Throwable) {
        Timber.e(e)
        disposables[2]?.dispose()
    }

    private fun logHistorySaved() {
        Timber.d("setWatchVideoHistory was done successfully")
    }

    fun loadVideo(contentId: Int?, type: Int) {
       dataManager.accountManager.authToken
         val dis =  disposables[0]
        // Any earlier load still in slot 0 is cancelled, so only the newest response updates
        // contentLiveData.
        if (dis != null) run {
             disposables[0]?.dispose()
        }
        val subscribe = dataManager.networkManager.contentRouter().getContentById(contentId!!, type)
                .executeRequest(progressListener)
                .subscribe({ onVideoLoaded(it) }, { Timber.e(it) })
        disposables[0] = subscribe
        addDisposable(disposables[0])
    }

    fun loadRelatedContents(contentId: Int?) {
        // A request that is still running is not started again
        val set = disposables[2]?.isDisposed
        // Trace: an empty slot gives null and the load goes on; a disposed slot gives false after
        // the not, and the load goes on; a live request gives true and the call returns.
        if (set != null) {
            val text = disposables[2]?.isDisposed
            val set = text?.not()
            if (set != false) {
                return
            }
        }
        progressListener?.runSecond()
        disposables[2]?.dispose()

        // Fetches page 0 with up to 20 items, then flatMaps into a single content request.
        disposables[2] = dataManager.networkManager.contentRouter().getRelatedContents(
            Request(
                SearchRequest(contentId, null, null, ageRangeId
                ).apply {
                    pageSize = 20
                    pageNumber = 0
                }
            )
        )
                .executeSingleUnwrapped(progressListener)
                .flatMap { getNextContentSingle(it) }
                .subscribe({ onRelatedContentLoaded(it) }, { onRelatedContentError(it) })
        addDisposable(disposables[2])
    }

    fun setWatchVideoHistory(setWatchVideoHistoryRequest: SetWatchVideoHistoryRequest) {
        // The flag is set before the request starts, so it is stored even if the save fails.
        dataManager.preferencesManager.putBooleanRes(R.string.shouldUpdateUnfinishedVideos, true)
        // Slot 1 holds only the history save, so a video load in slot 0 is left running, and a
        // later loadVideo does not dispose this save.
        disposables[1]?.dispose()
        disposables[1] = dataManager.networkManager.contentRouter().setWatchVideoHistory(setWatchVideoHistoryRequest)
                .executeRequest()
                .subscribe({ logHistorySaved() }, { Timber.e(it) })
    }

    // No-op
    fun updateDownloadPosition(downloadEntity: DownloadEntity, position: Long?) {}

    companion object
}
