/*
 * Loads one page by id through pageService and exposes the latest GetPageResponse in pageData for
 * the fragment to render.
 */
package app.page

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse

class PageViewModel constructor(dataManager: DataManager, compositeDisposable: f.b.a0.b) :
    BaseViewModel(dataManager, compositeDisposable) {
    val pageData = MutableLiveData<GetPageResponse>()

    fun loadPage(pageId: String?) {
        val requestId = 0
        // Slot 0 is disposed before it is reused, so calling loadPage again drops the earlier
        // request and pageData receives only the newest page.
        disposables[requestId]?.dispose()
        disposables[requestId] = dataManager.networkManager.pageService
            .getPage(Request(GetPageRequest(pageId)))
            .executeSingle(progressListener)
            .t(
                {
                    pageData.value = it
                }
                , { m.a.a.d(it) }
            )
        addDisposable(disposables[requestId])
    }
}
