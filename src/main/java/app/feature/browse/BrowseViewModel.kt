/*
 * Fetches the "channel" categories through the content router and posts the list to categoryList,
 * which the browse screen observes.
 */
package app.feature.browse

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.UserStatusViewModel
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.CategoryResponse
import timber.log.Timber

@Suppress("unused")
class BrowseViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) : UserStatusViewModel(dataManager, compositeDisposable) {

    val categoryResponse = MutableLiveData<CategoryResponse>()
    val categoryList = MutableLiveData<List<CategoryListItem>>()

    fun loadCategories(progress: ActionPair) {

        // Slot 0 holds the running fetch, so disposing it first makes a repeated load cancel the
        // earlier one instead of letting both deliver.
        disposables[0]?.dispose()

        val disposable = executeSingle(dataManager.networkManager.contentRouter().categories("channel"), progress)
            .subscribe({ onCategoriesResult(it?.categoryList) }, {Timber.d(it)})

        disposables[0] = disposable
        addDisposable(disposables[0])

    }

    private fun onCategoriesResult(categories: List<CategoryListItem>?) {
        // A null response or list is posted as is, and postValue lets this run off the main
        // thread.
        categoryList.postValue(categories)
    }

    companion object BrowseViewModelFactory
}
