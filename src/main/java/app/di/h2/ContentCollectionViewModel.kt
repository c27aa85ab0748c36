/*
 * Turns page numbers into content requests for one category and publishes each response through
 * contentsLiveData. Page numbers pass through a BehaviorSubject, which replays its latest page to
 * a new subscriber. That way a page requested just before subscribeContents is still fetched. A
 * failed request is logged and dropped, so later pages can still load.
 */
package app.di.h2

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.model.request.contentByCategory.Request
import org.sollador.android.model.request.contentByCategory.RequestContentByCategory
import org.sollador.android.model.response.ContentByCategoryResponse
import timber.log.Timber

class ContentCollectionViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) : BaseViewModel(dataManager, compositeDisposable) {
    val contentsLiveData = MutableLiveData<ContentByCategoryResponse>()

    private val requestSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Each request asks for the given page of the category with a page size of 9.
     */
    private fun requestContents(categoryId: Int, page: Int) = dataManager.networkManager
        .contentRouter()
        .getContentByCategory(
            RequestContentByCategory(
                Request("", "", page, 9, categoryId, "", 2)
            )
        ).makeRequest<ContentByCategoryResponse>()

    private fun postResponse(response: ContentByCategoryResponse) {
        contentsLiveData.value = response
    }

    fun subscribeContents(categoryId: Int) {
        // Slot 1 holds the single active subscription. A new call ends the previous one, so only
        // the newest category is fetched.
        disposables[1]?.dispose()
        disposables[1] = requestSubject
                .distinct()
                .flatMapMaybe { page ->
                    requestContents(categoryId, page)
                        .toMaybe()
                        .doOnError { error -> Timber.e(error) }
                        .onErrorComplete()
                }
                .subscribe({
                    postResponse(it)

                }) {
                    Timber.e(it)
                }
        addDisposable(disposables[1]!!)
    }
    fun requestPage(page:Int){
        requestSubject.onNext(page)
    }

}
