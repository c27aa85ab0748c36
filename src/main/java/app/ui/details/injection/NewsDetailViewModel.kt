/*
 * Fetches one content item by id and type and publishes the result through contentLiveData for
 * NewsDetailFragment to display. Each call clears the cache DAO and disposes any earlier request
 * before starting a new one.
 */
package app.ui.details.injection

import app.data.DataManager
import app.ui.base.UserStatusViewModel
import app.util.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.content.Content
import timber.log.Timber

class NewsDetailViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable) {

    val contentLiveData = SingleLiveEvent<Content>()

    fun loadContent(contentId: Int?, type: Int?) {
        dataManager.databaseManager.cacheDao.clearAll()

        // Disposing the request held in slot 0 means only the latest call's response can reach
        // contentLiveData.
        disposables[0]?.dispose()
        disposables[0] = executeRequest(
            dataManager.networkManager.contentRouter().getContent(
                Request(
                    ContentRequest(
                        requestID = contentId,
                        requestType = type
                    )
                )
            ), progressListener
        )
            .subscribe(
                this::onContentResponse,
                Timber::e

            )
        addDisposable(disposables[0])
    }

    private fun onContentResponse(response: ApiResponseGeneric<Content>) {
        // A response with a null result posts nothing, so observers keep whatever they last
        // showed.
        response.result?.let {
            // postValue is used so the value can be set from whatever thread the subscription runs
            // on.
            contentLiveData.postValue(it)
        }
    }
}
