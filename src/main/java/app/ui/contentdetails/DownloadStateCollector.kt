/*
 * Collects download manager events and forwards them to the content details fragment, so that its
 * download state follows each download.
 */
package app.ui.contentdetails

import app.di.client.DownloadManager
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val fragment: BaseContentDetailsFragment<*, *>) :
    FlowCollector<DownloadManager.DownloadEvent> {
    override suspend fun emit(value: DownloadManager.DownloadEvent) {
        // Each handled event passes its own download plus the event itself to
        // notifyDownloadStatus. WAITED_NETWORK, DOWNLOAD_BLOCK_UPDATED and any unlisted event type
        // are dropped without reaching the fragment. Because emit is a suspend call made by the
        // flow, the fragment call runs in the collecting coroutine's context.
        when (value) {
            is DownloadManager.DownloadEvent.ADDED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.STARTED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.QUEUED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.WAITED_NETWORK -> {
            }
            is DownloadManager.DownloadEvent.COMPLETED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.DOWNLOAD_BLOCK_UPDATED -> {
            }
            is DownloadManager.DownloadEvent.PROGRESS ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.RESUMED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.PAUSED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.ERROR ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.CANCELLED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.DELETED ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.REMOVED ->
                fragment.notifyDownloadStatus(value.download, value)
            else -> {
            }
        }
    }
}
