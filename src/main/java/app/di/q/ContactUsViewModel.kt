package app.di.q

import androidx.lifecycle.MutableLiveData
import app.client.core.common.factory.data.remote.request.paging.PagingState
import app.client.core.common.util.progress.PageRequest
import app.data.DataManager
import app.client.core.ui.base.BaseViewModel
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

class ContactUsViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {

    var messagesLiveData: MutableLiveData<MessageResponse> = MutableLiveData()
    var progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val pageLiveData: MutableLiveData<GetPageResponse> = MutableLiveData()
    private val pagination = PagingState(10, 0)

    private val pageSubject = BehaviorSubject.createDefault(0)

    fun sendMessage(
        message: AddMessageRequest,
        progressHandler: PageRequest,
        failedProgressHandler: PageRequest
    ) {
        progressHandler.onStart()
        disposables[1]?.dispose()
        disposables[1] = makeCompletableRequest(
            dataManager.api().contactUs()
                .sendMessage(Request(message))
        )
            .subscribe(
                {
                    onSendStarted(progressHandler)
                },
                {
                    onSendFailed(failedProgressHandler, it)
                }
            )
        disposables[1]?.let { addDisposable(it) }
    }

    private fun onSendStarted(progressHandler: PageRequest) {
        progressLiveData.value = true
        progressHandler.onFinish()
    }

    private fun onSendFailed(failedProgressHandler: PageRequest, it: Throwable) {
        failedProgressHandler.onStart()
        m.a.a.d(it)
    }

    fun loadPage(pageId: String) {
        disposables[2]?.dispose()
        disposables[2] = executeSingle(
            dataManager.api().pages()
                .getPage(Request(GetPageRequest(pageId))),
            progressListener
        ).subscribe(
            {
                pageLiveData.value = it
            },
            {
                m.a.a.d(it)
            }
        )
        disposables[2]?.let { addDisposable(it) }
    }

    fun emitPage(page: Int) {
        pageSubject.onNext(page)
    }

    fun loadMessages() {
        disposables[0] = pageSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle { page ->
                fetchMessagesPage(page)
            }.subscribe(
                { it ->
                    messagesLiveData.value = it
                },
                {
                    m.a.a.d(it)
                }
            )
        disposables[0]?.let { addDisposable(it) }
    }

    private fun fetchMessagesPage(page: Int): Single<MessageResponse> {
        pagination.setPage(page)
        return executeSingle(
            dataManager.api().contactUs()
                .getMessages(pagination),
            progressListener
        )
    }
}
