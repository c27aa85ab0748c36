/*
 * Fetches two independent person-content lists for a details screen and publishes each result
 * through its own SingleLiveEvent. loadPrimary and loadSecondary build the same getPersonContents
 * call and differ only in the fixed argument (4 or 3), the disposables slot (0 or 1) and the event
 * they fill, so one request never cancels the other.
 */
package app.ui.stardetails.injection

import app.util.livedata.SingleLiveEvent
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.response.GetPersonResponse
import timber.log.Timber

class StarDetailsPresenter constructor(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {
    val firstPerson = SingleLiveEvent<GetPersonResponse>()
    val secondPerson = SingleLiveEvent<GetPersonResponse>()

    fun loadPrimary(
        start: Int?,
        count: Int?,
        keyWords: String?,
        sort: String?,
        personId: Int?
    ) {
        // Slot 0 is disposed before it is replaced, so a repeated loadPrimary call drops the
        // earlier request and only the newest response reaches firstPerson.
        disposables[0]?.dispose()
        disposables[0] = dataManager.networkManager.contentRouter()
            .getPersonContents(start, count, personId, 4, keyWords, sort)
            .executeSingle(progressListener)
            .subscribe(
                {
                    firstPerson.value = it
                }, { Timber.e(it) }
            )
        addDisposable(disposables[0])
    }

    fun loadSecondary(
        start: Int?,
        count: Int?,
        keyWords: String?,
        sort: String?,
        personId: Int?
    ) {
        disposables[1]?.dispose()
        disposables[1] = dataManager.networkManager.contentRouter()
            .getPersonContents(start, count, personId, 3, keyWords, sort)
            .executeSingle(progressListener)
            .subscribe(
                {
                    secondPerson.value = it
                }, { Timber.e(it) }
            )
        addDisposable(disposables[1])
    }
}
