/*
 * Loads leaderboard pages for the fragment and publishes each page's entries through
 * leaderBoardLiveData. pageIndex advances only after a successful response, so a failed or
 * cancelled load is requested again with the same page.
 */
package app.di.g0

import androidx.lifecycle.MutableLiveData
import app.ui.callback.ActionPair
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import org.sollador.android.model.response.LeaderBoardItem
import org.sollador.android.model.response.LeaderBoardResult

class LeaderBoardViewModel(
	dataManager: DataManager,
	compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

	private var pageIndex = 0

	val leaderBoardLiveData = MutableLiveData<List<LeaderBoardItem>>()

	fun loadLeaderBoard(progressHandler: ActionPair) {
		// Disposing the previous request first means only the latest load can post a result or
		// advance pageIndex.
		disposables[0]?.dispose()
		val observable = dataManager.networkManager.codeRouter().getLeaderBoardPoints(pageIndex, 50, 5)
		disposables[0] = executeSingle(observable, progressHandler)
			.subscribe({ result: LeaderBoardResult ->
				pageIndex += 1
				leaderBoardLiveData.postValue(result.data)
			}) {
				Timber.e(it)
			}
		addDisposable(disposables[0])
	}
}
