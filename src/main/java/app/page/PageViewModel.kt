/*
 * Loads one page by id through pageService and exposes the latest GetPageResponse in pageData for
 * the fragment to render.
 */
package app.page

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse
import timber.log.Timber

class PageViewModel constructor(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {
    val pageData = MutableLiveData<GetPageResponse>()

    fun loadPage(pageId: String?) {
        val requestId = 0
        // Slot 0 is disposed before it is reused, so calling loadPage again drops the earlier
        // request and pageData receives only the newest page.
        disposables[requestId]?.dispose()
        disposables[requestId] = dataManager.networkManager.contentRouter()
            .getPage(Request(GetPageRequest(pageId)))
            .executeSingle(progressListener)
            .subscribe(
                {
                    pageData.value = it
                }
                , { Timber.e(it) }
            )
        addDisposable(disposables[requestId])
    }
}
