package app.ui.contentdetails

import app.data.DataManager
import app.ui.callback.PageRequest
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.di.data.database.entity.DownloadEntity

/**
 * The view model of the content details screens: UserSessionPresenter's content, comments,
 * banners and downloads, plus the download controls of one content (its stored download's id).
 */
open class ContentDetailViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    UserSessionPresenter(dataManager, compositeDisposable) {

    fun getDownloadEntity(contentId: Int): DownloadEntity? =
        dataManager.databaseManager.getDownloadDao().getEpisodesByContentId(contentId).firstOrNull()

    private fun downloadId(contentId: Int) = getDownloadEntity(contentId)?.contentDownloadId

    fun pauseDownload(contentId: Int) = downloadId(contentId)?.let { dataManager.downloadManager.pause(it) }

    fun cancelDownload(contentId: Int) = downloadId(contentId)?.let { dataManager.downloadManager.cancelDownload(it) }

    fun retryDownload(contentId: Int) = downloadId(contentId)?.let { dataManager.downloadManager.retry(it) }

    fun removeDownload(contentId: Int) = downloadId(contentId)?.let { dataManager.downloadManager.removeDownload(it) }

    /** The free package button: subscribes the user to the free package (customerName gets the answer). */
    fun loadUserProfile(progressHandler: PageRequest?) = updateCustomerName(progressHandler)
}
