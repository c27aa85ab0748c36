package app.di.h2b

import app.data.DataManager
import app.ui.base.UserStatusViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Adds nothing to UserStatusViewModel; the dialog only reads dataManager preferences through it.
 */
class DownloadQualitiesViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : UserStatusViewModel(dataManager, compositeDisposable)
