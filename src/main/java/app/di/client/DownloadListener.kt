package app.di.client

import c.m.a.b_2
import c.m.a.j_2
import c.m.a.q
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.DownloadBlock
import i.a.u2.r
import m.a.a
import org.sollador.android.di.data.download.service.ServiceDownload

class DownloadListener(
    private val channel: r<DownloadManager.DownloadEvent>,
    private val downloadManager: DownloadManager
) : j_2 {
    override fun a(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.Started(download, downloadBlocks, totalBlocks))
        }
    }

    override fun b(download: Download, error: b_2, e: Throwable?) {
        a.c("DownloadManager: onError")
        a.d(e)
        if (DownloadManager.isValid(download)) {
            // The last argument is the notification state code.
            ServiceDownload.postProgressNotification(downloadManager.context, download.request.id, download.tag, 2)
            channel.offer(DownloadManager.DownloadEvent.Error(download, error, e))
            downloadManager.databaseManager.getReportDao().updateStatus(q.FAILED.b(), download.id)
        }
    }

    override fun c(download: Download, etaMillis: Long, bytesPerSecond: Long) {
        a.a("2 DownloadManager: onProgress - $download")
        if (DownloadManager.isValid(download)) {
            a.a("3 DownloadManager: onProgress - valid")
            channel.offer(DownloadManager.DownloadEvent.Progress(download, etaMillis, bytesPerSecond))
            downloadManager.databaseManager.getReportDao().updateStatus(q.DOWNLOADING.b(), download.id)
        }
    }

    override fun d(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.DownloadBlockUpdated(download, downloadBlock, totalBlocks))
        }
    }

    override fun h(download: Download) {
        if (DownloadManager.isValid(download)) {
            ServiceDownload.postProgressNotification(downloadManager.context, download.request.id, download.tag, 0)
            channel.offer(DownloadManager.DownloadEvent.Added(download))
        }
    }

    override fun k(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.WaitedNetwork(download))
        }
    }

    override fun n(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.Cancelled(download))
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun o(download: Download) {
        if (DownloadManager.isValid(download)) {
            ServiceDownload.postProgressNotification(downloadManager.context, download.request.id, download.tag, 0)
            channel.offer(DownloadManager.DownloadEvent.Resumed(download))
        }
    }

    override fun q(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.Removed(download))
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun s(download: Download) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.Deleted(download))
            downloadManager.databaseManager.getReportDao().deleteByDownloadId(download.id)
        }
    }

    override fun u(download: Download) {
        if (DownloadManager.isValid(download)) {
            ServiceDownload.postProgressNotification(downloadManager.context, download.request.id, download.tag, 1)
            channel.offer(DownloadManager.DownloadEvent.Paused(download))
            downloadManager.databaseManager.getReportDao().updateStatus(q.PAUSED.b(), download.id)
        }
    }

    override fun x(download: Download) {
        a.a("DownloadManager: onCompleted - $download")
        if (DownloadManager.isValid(download)) {
            a.a("DownloadManager: onCompleted - valid")
            channel.offer(DownloadManager.DownloadEvent.Completed(download))
            downloadManager.databaseManager.getReportDao().updateStatus(q.COMPLETED.b(), download.id)
            downloadManager.emitLastPausedOrFailed()
        }
    }

    override fun y(download: Download, waitingOnNetwork: Boolean) {
        if (DownloadManager.isValid(download)) {
            channel.offer(DownloadManager.DownloadEvent.Queued(download, waitingOnNetwork))
        }
    }
}
