/*
 * Injectable view model for the settings screen; it only forwards its data manager and disposables
 * to the base class.
 */
package app.player.settings

import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VideoSettingNewViewModel @Inject constructor(
        dataManager: DataManager,
        compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {
}
