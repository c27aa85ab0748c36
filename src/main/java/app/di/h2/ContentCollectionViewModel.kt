package app.di.h2

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import f.b.a0.b_2
import f.b.i0.a
import org.sollador.android.model.request.contentByCategory.Request
import org.sollador.android.model.request.contentByCategory.RequestContentByCategory
import org.sollador.android.model.response.ContentByCategoryResponse

class ContentCollectionViewModel(dataManager: DataManager, compositeDisposable: b_2) : BaseViewModel(dataManager, compositeDisposable) {
    val contentsLiveData = MutableLiveData<ContentByCategoryResponse>()

    private val requestSubject: a<Int> = a.e()

    private fun requestContents(categoryId: Int, page: Int) = dataManager.apiHelper
        .contentApi
        .getContentByCategory(
            RequestContentByCategory(
                Request("", "", page, 9, categoryId, "", 2)
            )
        ).makeRequest<ContentByCategoryResponse>()

    private fun postResponse(response: ContentByCategoryResponse) {
        contentsLiveData.value = response
    }

    fun subscribeContents(categoryId: Int) {
        disposables[1]?.dispose()
        disposables[1] = requestSubject
                .distinct()
                .flatMapSingle {
                    requestContents(categoryId, it)
                }
                .subscribe({
                    postResponse(it)

                }) {
                    m.a.a.d(it)
                }
        addDisposable(disposables[1]!!)
    }
    fun requestPage(page:Int){
        requestSubject.onNext(page)
    }

}
