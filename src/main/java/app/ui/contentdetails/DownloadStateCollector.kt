package app.ui.contentdetails

import app.di.client.DownloadManager
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val fragment: BaseContentDetailsFragment) :
    FlowCollector<DownloadManager.DownloadEvent> {
    override suspend fun emit(value: DownloadManager.DownloadEvent) {
        when (value) {
            is DownloadManager.DownloadEvent.Added ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Started ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Queued ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.WaitedNetwork -> {
            }
            is DownloadManager.DownloadEvent.Completed ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.DownloadBlockUpdated -> {
            }
            is DownloadManager.DownloadEvent.Progress ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Resumed ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Paused ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Error ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Cancelled ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Deleted ->
                fragment.notifyDownloadStatus(value.download, value)
            is DownloadManager.DownloadEvent.Removed ->
                fragment.notifyDownloadStatus(value.download, value)
            else -> {
            }
        }
    }
}
