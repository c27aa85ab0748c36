/*
 * Forwards Fetch callbacks to the app, dropping every download that fails DownloadManager.isValid.
 * Valid ones become a DownloadEvent pushed with trySend, which never suspends, so an event the
 * channel cannot accept at that moment is lost. Some callbacks also start the download service
 * with a state code, or write a new status to the DAO from getReportDao. Others delete the row
 * there, matched by download.id.
 */
package app.di.client

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.DownloadBlock
import kotlinx.coroutines.channels.SendChannel
import timber.log.Timber
import org.sollador.android.di.data.download.service.ServiceDownload

class DownloadListener(
    private val channel: SendChannel<DownloadManager.DownloadEvent>,
    private val downloadManager: DownloadManager
) : FetchListener {
    /**
     * Start and block-update events pass Fetch's block data through unchanged and write nothing to
     * the database.
     */
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.STARTED(download, downloadBlocks, totalBlocks))
        }
    }

    /**
     * The error is logged even for invalid downloads. Valid ones start the service with state 2,
     * send the event and get status FAILED.
     */
    override fun onError(download: Download, error: Error, e: Throwable?) {
        Timber.e("DownloadManager: onError")
        Timber.e(e)
        if (DownloadManager.isValid(download)) {
            // The last argument is the notification state code.
            ServiceDownload.startDownloadService(downloadManager.context, download.request.id, download.tag, 2)
            channel.trySend(DownloadManager.DownloadEvent.ERROR(download, error, e))
            downloadManager.databaseManager.getReportDao().updateStatus(Status.FAILED.value, download.id)
        }
    }

    override fun onProgress(download: Download, etaMillis: Long, bytesPerSecond: Long) {
        // These debug lines come before the validity check, so every progress tick is logged.
        Timber.d("2 DownloadManager: onProgress - $download")
        if (DownloadManager.isValid(download)) {
            Timber.d("3 DownloadManager: onProgress - valid")
            channel.trySend(DownloadManager.DownloadEvent.PROGRESS(download, etaMillis, bytesPerSecond))
            // DOWNLOADING is written on every progress tick, so the row is updated as often as
            // Fetch reports progress.
            downloadManager.databaseManager.getReportDao().updateStatus(Status.DOWNLOADING.value, download.id)
        }
    }

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.DOWNLOAD_BLOCK_UPDATED(download, downloadBlock, totalBlocks))
        }
    }

    override fun onAdded(download: Download) {
        if (DownloadManager.isValid(download)) {
            // State 0 is also what onResumed passes, while onPaused uses 1 and onError uses 2.
            ServiceDownload.startDownloadService(downloadManager.context, download.request.id, download.tag, 0)
            channel.trySend(DownloadManager.DownloadEvent.ADDED(download))
        }
    }

    override fun onWaitingNetwork(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.WAITED_NETWORK(download))
        }
    }

    override fun onCancelled(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.CANCELLED(download))
            // Cancelled, removed and deleted downloads all lose their row, keyed by download.id.
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun onResumed(download: Download) {
        if (DownloadManager.isValid(download)) {
            ServiceDownload.startDownloadService(downloadManager.context, download.request.id, download.tag, 0)
            channel.trySend(DownloadManager.DownloadEvent.RESUMED(download))
        }
    }

    override fun onRemoved(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.REMOVED(download))
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun onDeleted(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.trySend(DownloadManager.DownloadEvent.DELETED(download))
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun onPaused(download: Download) {
        if (DownloadManager.isValid(download)) {
            ServiceDownload.startDownloadService(downloadManager.context, download.request.id, download.tag, 1)
            channel.trySend(DownloadManager.DownloadEvent.PAUSED(download))
            downloadManager.databaseManager.getReportDao().updateStatus(Status.PAUSED.value, download.id)
        }
    }

    override fun onCompleted(download: Download) {
        Timber.d("DownloadManager: onCompleted - $download")
        if (DownloadManager.isValid(download)) {
            Timber.d("DownloadManager: onCompleted - valid")
            channel.trySend(DownloadManager.DownloadEvent.COMPLETED(download))
            // The COMPLETED status is written before emitLastPausedOrFailed is called.
            downloadManager.databaseManager.getReportDao().updateStatus(Status.COMPLETED.value, download.id)
            downloadManager.emitLastPausedOrFailed()
        }
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        if (DownloadManager.isValid(download)) {
            // Queued downloads only produce an event carrying waitingOnNetwork, with no service
            // start or status write.
            channel.trySend(DownloadManager.DownloadEvent.QUEUED(download, waitingOnNetwork))
        }
    }
}
