/*
 * Adds nothing of its own; it passes the data manager and disposables straight to
 * ContentDetailViewModel.
 */
package app.ui.contentdetails

import app.data.DataManager
import io.reactivex.disposables.CompositeDisposable

class ContentDetailsViewModel constructor(dataManager: DataManager, compositeDisposable: CompositeDisposable) : ContentDetailViewModel(dataManager, compositeDisposable)
