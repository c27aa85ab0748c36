/*
 * Turns page numbers pushed into a BehaviorSubject into content-history requests and publishes
 * each successful response through historyLiveData. scheduleFetch must be called before pages are
 * emitted, and emitPage feeds later pages.
 */
package app.di.j2

import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.model.response.ContentHistoryResponse
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ContentHistoryViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    val historyLiveData = MutableLiveData<ContentHistoryResponse>()

    val pageSubject = BehaviorSubject.createDefault(0)

    fun scheduleFetch(progressListener: PageRequest?) {
        // Drops the previous fetch chain, so only one subscription reacts to page numbers.
        disposables[0]?.dispose()
        // The subject replays its latest value, so the new chain starts from page 0, and
        // distinctUntilChanged ignores a repeated 0 such as the one reload emits next.
        pageSubject.onNext(0)
        // Each distinct page is fetched one second after it is emitted
        disposables[0] = pageSubject.distinctUntilChanged()
            .delay(1000, TimeUnit.MILLISECONDS)
            .flatMapMaybe {
                // A failed page is logged and completes empty, so the outer chain keeps running
                // and later pages still load.
                executeSingle(
                    dataManager.networkManager.contentRouter().getContentHistory(it, 20, 0),
                    progressListener
                ).toMaybe()
                    .doOnError { Timber.d(it) }
                    .onErrorComplete()
            }
            .subscribe({
                historyLiveData.value = it
            }, {
                Timber.d(it)
            })
        addDisposable(disposables[0]!!)
    }

    fun emitPage(page: Int) {
        pageSubject.onNext(page)
    }
}
