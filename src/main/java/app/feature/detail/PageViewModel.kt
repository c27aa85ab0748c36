/*
 * Fetches a page by id for the bottom sheet that shows it. The response is published through
 * pageLiveData, which the sheet observes.
 */
package app.feature.detail

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse

class PageViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable) {

    /**
     * loadPage passes this object's setValue as the first callback of its request.
     */
    val pageLiveData = MutableLiveData<GetPageResponse>()

    /**
     * loads the page with the given id into [pageLiveData]
     * @param pageId page identifier
     */
    fun loadPage(pageId: String?) {
        // Disposes whatever is held in slot 0 first, so repeated calls keep only the latest
        // request there.
        disposables[0]?.dispose()

        // submit request
        disposables[0] =
            dataManager.networkManager.contentRouter()
                .getPage(Request(GetPageRequest(pageId)))
                .executeSingle(progressListener)
                .subscribe(pageLiveData::setValue, Timber::e)

        // add to compositions list
        addDisposable(disposables[0])
    }
}
