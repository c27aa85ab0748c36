/*
 * Holds the response of a reward send request for the details screen.
 */
package app.reward.details

import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.response.SendRewardResponse

/**
 * Award details viewModel.
 * @param dataManager instance.
 * @param compositeDisposable instance.
 * */
class AwardDetailsViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {
    /**
     * Nothing in this class sets it, so it changes only when other code assigns it.
     */
    var sendRewardResult = MutableLiveData<SendRewardResponse>()
}
