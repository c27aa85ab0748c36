package app.di.n

import androidx.lifecycle.MutableLiveData
import app.mobile.android.core.view.progress.ProgressListener
import app.data.DataManager
import app.mobile.android.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.ContentListRequest
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.content.Content

class ComingSoonViewModel(dataManager: DataManager, compositeDisposable: f.b.a0.b_2) :
    BaseViewModel(dataManager, compositeDisposable) {

    val contentResponse = MutableLiveData<GetContentListResponse>()
    val relatedClickEvent = SingleLiveEvent<Pair<Content, Int>>()
    val pageSubject: f.b.i0.a<Int> = f.b.i0.a.e()

    fun observePages() {
        progressListener?.showProgress()
        disposables[0]?.dispose()
        disposables[0] = pageSubject
            .distinctUntilChanged()
            .flatMapSingle(::fetchContentPage)
            .subscribe(::onContentFetched, ::onFetchFailure)
        addDisposable(disposables[0])
    }

    private fun fetchContentPage(page: Int): f.b.y<GetContentListResponse> {
        val contentListRequest = ContentListRequest(
            contentType = 1,
            order = 2
        )
        contentListRequest.setPage(page)
        return dataManager.getApiHelper().getContentApi().getContentList(Request(contentListRequest)).let {
            makeRequest(it)
        }.q(::onFetchError)
    }

    private fun onFetchError(throwable: Throwable): GetContentListResponse {
        errorEvent.value = HttpException(-1, throwable.message)
        return GetContentListResponse(
            contentList = null,
            totalPages = -1L
        )
    }

    private fun onContentFetched(response: GetContentListResponse) {
        progressListener?.hideProgress()
        this.contentResponse.value = response
    }

    private fun onFetchFailure(throwable: Throwable) {
        progressListener?.hideProgress()
        m.a.a.d(throwable)
    }

    fun loadRelatedPage(contentId: Int, position: Int, progress: ProgressListener) {
        disposables[1]?.dispose()
        disposables[1] = executeSingle(
            dataManager.getApiHelper().getContentApi()
                .getContent(Request(ContentRequest(contentId = contentId, isSimple = 2))),
            progress
        ).t(
            {
                relatedClickEvent.value = (Pair<Content, Int>(it, position))
            },
            {
                m.a.a.d(it)
            }
        )
        addDisposable(disposables[1])
    }


    fun requestPage(page: Int) {
        pageSubject.onNext(page)
    }
}
