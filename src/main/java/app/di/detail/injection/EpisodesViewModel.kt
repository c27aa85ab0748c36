/*
 * Loads one content item for a given category through the network content router and publishes the
 * result in contentLiveData, which the episodes dialog observes.
 */
package app.di.detail.injection

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.response.content.Content
import timber.log.Timber

class EpisodesViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {

    val contentLiveData = MutableLiveData<Content>()

    fun fetchContent(
        contentId: Int?,
        categoryId: Int
    ) {
        setLoading(false)
        // Disposes the request still held in slot 0 before starting another, so only the latest
        // request's response reaches contentLiveData.
        disposables[0]?.dispose()
        disposables[0] = executeRequest(
            dataManager.networkManager.contentRouter().getContentById(contentId!!, categoryId),
            schedulerProvider
        )
            .subscribe({ response: ApiResponseGeneric<Content> -> contentLiveData.value = response.result }, Timber::e)
        addDisposable(disposables[0])
    }
}
