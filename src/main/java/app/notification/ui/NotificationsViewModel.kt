/*
 * Loads one batch of app messages with the shared progress listener and hands the list, or the
 * error, to the caller's callbacks.
 */
package app.notification.ui

import io.reactivex.disposables.CompositeDisposable
import app.data.DataManager
import app.ui.base.BaseViewModel
import org.sollador.android.model.response.appMessage.AppMessage
import timber.log.Timber

class NotificationsViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {
    fun loadMessages(
        onSuccess: ((List<AppMessage>) -> Unit)?, onError: ((Throwable) -> Unit)?
    ) {
        // Disposing slot 0 first keeps one load alive when retry calls this again.
        disposables[0]?.dispose()
        disposables[0] = withProgress(
            dataManager.networkManager.messageRouter().getAppMessageList(null, null, 0, 20, "Desc", "id"),
            progressListener
        )
            .subscribe(
                { result ->
                    deliverMessages(onSuccess, result.second)
                },
                { error ->
                    onError?.invoke(error)
                    Timber.d(error)
                }
            )
        addDisposable(disposables[0])
    }

    /**
     * Only the second part of the result reaches the callback; a null onSuccess drops it.
     */
    private fun deliverMessages(onSuccess: ((List<AppMessage>) -> Unit)?, messages: List<AppMessage>) {
        onSuccess?.invoke(messages)
    }
}
