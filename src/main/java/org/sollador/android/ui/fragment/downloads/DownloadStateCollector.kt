/*
 * Collects download events from a flow and passes most of them to the fragment's status handler
 * along with their download. Because emit suspends, the handler runs in whatever coroutine is
 * collecting the flow.
 */
package org.sollador.android.ui.fragment.downloads

import app.di.client.DownloadManager.DownloadEvent
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val downloads: FragmentDownloads): FlowCollector<DownloadEvent> {
    override suspend fun emit(value: DownloadEvent) {
        // Eleven event kinds are forwarded unchanged, each as both the download and the event
        // itself. WAITED_NETWORK and DOWNLOAD_BLOCK_UPDATED are dropped, so the fragment never
        // sees them. A new event kind needs its own branch to reach the fragment.
        when(value) {
            is DownloadEvent.ADDED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.CANCELLED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.COMPLETED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.DELETED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.ERROR ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.PAUSED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.PROGRESS ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.QUEUED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.REMOVED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.RESUMED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.STARTED ->
                downloads.onDownloadStatusChanged(value.download, value)
            is DownloadEvent.WAITED_NETWORK -> {
            }
            is DownloadEvent.DOWNLOAD_BLOCK_UPDATED -> {
            }
        }
    }

}
