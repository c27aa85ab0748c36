/*
 * Holds the contact screen's network calls and exposes their results as LiveData. Each call keeps
 * its subscription in a numbered disposables slot: 0 for the message stream, 1 for sending, 2 for
 * page content. Message paging runs through a BehaviorSubject: emitPage pushes a page number, and
 * the stream started by loadMessages fetches that page and posts the response to messagesLiveData.
 */
package app.di.q

import androidx.lifecycle.MutableLiveData
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.model.request.AddMessageRequest
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.MessageResponse
import timber.log.Timber

class ContactUsViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {

    var messagesLiveData: MutableLiveData<MessageResponse> = MutableLiveData()
    var progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val pageLiveData: MutableLiveData<GetPageResponse> = MutableLiveData()
    /**
     * Single paging request object shared by all page loads; fetchMessagesPage sets its page
     * before each request.
     */
    private val pagination = PagingState(10, 0)

    /**
     * Starts at 0, so the first loadMessages subscription requests page 0 at once; a later
     * subscription replays the most recent page.
     */
    private val pageSubject = BehaviorSubject.createDefault(0)

    fun sendMessage(
        message: AddMessageRequest,
        progressHandler: PageRequest,
        failedProgressHandler: PageRequest
    ) {
        // Runs synchronously before the request, so the item shows its sending state at once.
        progressHandler.runFirst()
        // Disposing the previous send first means only the latest send's callbacks are kept.
        disposables[1]?.dispose()
        disposables[1] = makeCompletableRequest(
            dataManager.networkManager.messageRouter()
                .sendMessage(Request(message))
        )
            .subscribe(
                {
                    // On completion progressLiveData becomes true, which the fragment counts
                    // toward paging, and the success action of the first pair runs.
                    onSendStarted(progressHandler)
                },
                {
                    // On error only the failure pair's first action runs, then the error is
                    // logged.
                    onSendFailed(failedProgressHandler, it)
                }
            )
        disposables[1]?.let { addDisposable(it) }
    }

    private fun onSendStarted(progressHandler: PageRequest) {
        progressLiveData.value = true
        progressHandler.runSecond()
    }

    private fun onSendFailed(failedProgressHandler: PageRequest, it: Throwable) {
        failedProgressHandler.runFirst()
        Timber.e(it)
    }

    fun loadPage(pageId: String) {
        disposables[2]?.dispose()
        disposables[2] = executeSingle(
            dataManager.networkManager.contentRouter()
                .getPage(Request(GetPageRequest(pageId))),
            progressListener
        ).subscribe(
            {
                pageLiveData.value = it
            },
            {
                Timber.e(it)
            }
        )
        disposables[2]?.let { addDisposable(it) }
    }

    fun emitPage(page: Int) {
        pageSubject.onNext(page)
    }

    fun loadMessages() {
        // Errors for a single page are logged and turned into completion, so one failed page does
        // not end the stream and later emitPage calls still load.
        disposables[0] = pageSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { page ->
                fetchMessagesPage(page).toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }.subscribe(
                { it ->
                    messagesLiveData.value = it
                },
                {
                    Timber.e(it)
                }
            )
        disposables[0]?.let { addDisposable(it) }
    }

    private fun fetchMessagesPage(page: Int): Single<MessageResponse> {
        // Mutates the shared pagination before handing it to getMessages, so the request carries
        // this page number.
        pagination.setPage(page)
        return executeSingle(
            dataManager.networkManager.messageRouter()
                .getMessages(pagination),
            progressListener
        )
    }
}
