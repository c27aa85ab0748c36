/*
 * Backs a contact screen: it loads a content page by name, pages through messages and sends new
 * messages through the data manager's network routers, then pushes results into LiveData for the
 * UI. Each request is an Rx subscription kept in a numbered disposables slot and registered with
 * the base class. Sending, loading, reloading and observing each use their own slot. Message
 * paging is driven by pageSubject, which observeMessages turns into fetches. Failures are logged
 * with Timber; only sending also reports them, through its handlers.
 */
package app.contact.messages

import androidx.lifecycle.MutableLiveData

import com.quaretia.app.gapkids.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.paging.query.PagingState

import org.sollador.android.model.request.AddMessageRequest
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.MessageResponse
import timber.log.Timber

class ContactUsViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    val pageLiveData: MutableLiveData<GetPageResponse> = MutableLiveData()
    var messageLiveData: MutableLiveData<MessageResponse> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Starts at 0, so subscribing in observeMessages fetches page 0 at once. A value set by
     * setPage before that subscription is replayed, but only the latest one.
     */
    private val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * One shared object is updated in place by every fetch, so its page index is always that of
     * the most recent request.
     */
    private val pagination = PagingState(10, 0)

    fun sendMessage(
        message: AddMessageRequest,
        progressHandler: PageRequest,
        failedProgressHandler: PageRequest
    ) {
        // The handler runs before the request starts. On failure the separate failed handler's
        // runFirst runs, and on success runSecond runs.
        progressHandler.runFirst()
        // Disposing slot 3 first cancels a send still in flight when another send starts.
        disposables[3]?.dispose()
        disposables[3] = makeCompletableRequest(
            dataManager.networkManager.messageRouter().addMessage(Request(message))
        ).subscribe({ onSendSuccess(progressHandler) }, { onSendError(failedProgressHandler, it) })
        addDisposable(disposables[3])
    }

    fun loadPage(pageName: String?) {
        disposables[0]?.dispose()
        disposables[0] = executeSingle(
            dataManager.networkManager.contentRouter().getPage(
                Request(
                    GetPageRequest(
                        pageName
                    )
                )
            ), progressListener
        )
            .subscribe(Consumer { t: GetPageResponse -> pageLiveData.value = t }) { t: Throwable ->
                Timber.e(
                    t
                )
            }
        addDisposable(disposables[0])
    }

    /**
     * Same as loadPage but in slot 1, so a reload and a load do not cancel each other, and both
     * write pageLiveData.
     */
    fun reloadPage(pageName: String?) {
        disposables[1]?.dispose()
        disposables[1] = executeSingle(
            dataManager.networkManager.contentRouter().getPage(
                Request(
                    GetPageRequest(
                        pageName
                    )
                )
            ), progressListener
        )
            .subscribe(Consumer { t: GetPageResponse -> pageLiveData.value = t }) { t: Throwable ->
                Timber.e(
                    t
                )
            }
        addDisposable(disposables[1])
    }

    fun setPage(page: Int) {
        pageSubject.onNext(page)
    }

    fun observeMessages() {
        disposables[2] = pageSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { page ->
                this.fetchPageMessages(
                    page
                ).toMaybe()
                    .doOnError { t: Throwable -> Timber.e(t) }
                    .onErrorComplete()
            }
            .subscribe({ t: MessageResponse -> messageLiveData.value = t }) { t: Throwable ->
                Timber.e(
                    t
                )
            }
        addDisposable(disposables[2])
    }

    private fun fetchPageMessages(page: Int): Single<MessageResponse> {
        // Sets the index before the request, so the same pagination object sent to getMessages
        // carries this page.
        pagination.setPageIndex(page)
        return executeSingle(
            dataManager.networkManager.messageRouter().getMessages(
                pagination
            ), progressListener
        )
    }

    fun showMessageSize(size: Int) {
        // Stores the size in preferences under the key given by the string resource.
        dataManager.preferencesManager.putIntRes(R.string.contactUsMessageSize, size)
    }

    private fun onSendSuccess(progressHandler: PageRequest) {
        // Set to true only on success; nothing here resets it.
        loadingLiveData.value = true
        progressHandler.runSecond()
    }

    private fun onSendError(progressHandler: PageRequest, throwable: Throwable) {
        progressHandler.runFirst()
        Timber.e(throwable)
    }
}
