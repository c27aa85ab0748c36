package org.sollador.android.ui.fragment.downloads

import app.di.client.DownloadManager.DownloadEvent
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val downloads: FragmentDownloads): FlowCollector<DownloadEvent> {
    override suspend fun emit(value: DownloadEvent) {
        when(value) {
            is DownloadEvent.Added ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Cancelled ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Completed ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Deleted ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Error ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Paused ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Progress ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Queued ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Removed ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Resumed ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.Started ->
                FragmentDownloads.handleDownloadUpdate(downloads, value.download, value)
            is DownloadEvent.WaitedNetwork -> {
            }
            is DownloadEvent.DownloadBlockUpdated -> {
            }
        }
    }

}
