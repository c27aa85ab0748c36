/*
 * Loads the customer's favorites page by page: each page number emitted into pageSubject triggers
 * a request for 12 items. Results replace favoritesLiveData's value. The progress listener is
 * shown once in loadFavorites and hidden after every page's success or failure.
 */
package app.ui.favorites

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.SearchRequest
import org.sollador.android.model.response.CustomerFavoritesResponse
import timber.log.Timber

class FavoritesViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable) {

    val favoritesLiveData = MutableLiveData<CustomerFavoritesResponse>()

    /**
     * Because the subject starts at 0, subscribing in loadFavorites immediately requests page 0.
     * If emitPage ran earlier, the latest emitted page is requested first instead.
     */
    val pageSubject = BehaviorSubject.createDefault(0)

    private fun fetchFavorites(page: Int) = dataManager.networkManager.contentRouter()
        .getCustomerFavorites(
            Request(
                SearchRequest(
                    requestType = 1, ageRangeId = ageRangeId
                ).apply {
                    pageSize = 12
                    // For example, emitPage(2) sends pageNumber 2 with pageSize 12.
                    pageNumber = page
                })
        )
        .makeRequest()

    private fun onFavoritesLoaded(response: CustomerFavoritesResponse) {
        progressListener?.runSecond()
        favoritesLiveData.value = response
    }

    private fun onFavoritesError(e: Throwable) {
        progressListener?.runSecond()
        Timber.e(e)
    }


    fun emitPage(page: Int) {
        pageSubject.onNext(page)
    }


    fun loadFavorites() {
        progressListener?.runFirst()
        disposables[0]?.dispose()
        disposables[0] = pageSubject
            .flatMapMaybe {
                fetchFavorites(it)
                    .toMaybe()
                    .doOnError(this::onFavoritesError)
                    .onErrorComplete()
            }
            .subscribe(
                this::onFavoritesLoaded,
                this::onFavoritesError
            )
        addDisposable(disposables[0])
    }

}
