/*
 * Sends like and dislike requests and loads a content item or its similar content. Each request
 * kind cancels its previous run through its own disposables slot: 0 for dislike, 1 for like, 2 for
 * content and 3 for similar content. Like and dislike results go to likeResult or dislikeResult
 * via setValue, while both content loads post to the single contentData event.
 */
package app.feature.detail

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.UserStatusViewModel
import app.util.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.LikeRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.LikeResponse
import org.sollador.android.model.response.content.Content
import timber.log.Timber

@Suppress("unused")
class LikeViewModel(
    dataManager: DataManager, compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable){

    /**
     * The result callbacks unwrap these with !!, so they must stay non-null while a request is in
     * flight.
     */
    var likeResult : MutableLiveData<LikeResponse>? = MutableLiveData()
    var dislikeResult : MutableLiveData<LikeResponse>? = MutableLiveData()
    var contentData : SingleLiveEvent<Content>? = SingleLiveEvent()


    // Each request kind has its own slot, so a repeated call cancels the previous one.
    fun dislikeContent(id : Int?,value : Boolean?){
        disposables[0]?.dispose()
        // This is built the same way as the like request and differs only in the router call and
        // the LiveData it fills.
        var disposable = makeRequest(dataManager.networkManager.contentRouter().disLike(Request(LikeRequest(
            id,1,value))))
            .subscribe({dislikeResult!!.value = it},{Timber.d(it)})
        disposables.put(0,disposable)
        addDisposable(disposables[0])

    }

    fun likeContent(id : Int?,value : Boolean?){
        disposables[1]?.dispose()
        var disposable = makeRequest(dataManager.networkManager.contentRouter().like(Request(LikeRequest(
            id,1,value))))
            .subscribe({likeResult!!.value = it},{Timber.d(it)})
        disposables.put(1,disposable)
        addDisposable(disposables[1])

    }

    /**
     * A response whose result is null posts nothing, so observers keep whatever contentData last
     * held.
     */
    private fun onContentLoaded(it: ApiResponseGeneric<Content>) {
        if (it.result != null)
            contentData!!.postValue(it.result)
    }

    /**
     * This posts to the same contentData as loadContent, so observers can't tell a similar-content
     * result from a direct load.
     */
    private fun onContentListLoaded(it: ApiResponseGeneric<Content>) {
        if (it.result != null)
            contentData!!.postValue(it.result)
    }

    fun loadContent(channelId: Int?, contentId: Int?) {

        // The event is logged on every call, before the request is made and whether or not it
        // succeeds.
        dataManager.eventManager.logEvent("video_open")

        disposables[2]?.dispose()

        // Unlike the like calls, this goes through executeRequest with the inherited
        // progressListener.
        val disposable = executeRequest(
            dataManager.networkManager.contentRouter().getContent(Request(ContentRequest(channelId, contentId))),
            progressListener
        ).subscribe({ onContentLoaded(it) }, {Timber.d(it)})

        disposables[2] = disposable
        addDisposable(disposables[2])

    }
    fun loadSimilarContent(channelId: Int?, contentId: Int?) {

        disposables[3]?.dispose()

        val disposable = executeRequest(
            dataManager.networkManager.contentRouter().similarContent(channelId, contentId),
            progressListener
        ).subscribe({ onContentListLoaded(it) }, {Timber.d(it)})

        disposables[3] = disposable
        addDisposable(disposables[3])

    }


}
