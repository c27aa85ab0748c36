package app.di.client

import android.content.Context
import c.m.a.EnqueueAction
import app.di.client.Error
import c.m.a.Fetch
import c.m.a.NetworkType
import c.m.a.Priority
import c.m.a.Status
import com.quaretia.app.gapkids.R
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import app.notification.helper.SharedFileStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.sollador.android.di.data.database.DatabaseManager
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.di.data.download.service.ServiceDownload
import java.io.UnsupportedEncodingException

class DownloadManager(
    private val context: Context,
    internal val databaseManager: DatabaseManager,
    private val accountManager: AccountHelper,
    private val sourceChannelManager: ReferrerTracker,
    private var fetch: Fetch,
) {

    sealed class DownloadEvent {
        data class WAITED_NETWORK(val download: Download) : DownloadEvent()
        data class DELETED(val download: Download) : DownloadEvent()
        data class REMOVED(val download: Download) : DownloadEvent()
        data class CANCELLED(val download: Download) : DownloadEvent()
        data class ERROR(val download: Download, val error: Error, val throwable: Throwable?) : DownloadEvent()
        data class RESUMED(val download: Download) : DownloadEvent()
        data class PAUSED(val download: Download) : DownloadEvent()
        data class PROGRESS(val download: Download, val etaInMilliSeconds: Long, val downloadedBytesPerSecond: Long) : DownloadEvent()
        data class COMPLETED(val download: Download) : DownloadEvent()
        data class QUEUED(val download: Download, val waitingOnNetwork: Boolean) : DownloadEvent()
        data class STARTED(val download: Download, val downloadBlocks: List<DownloadBlock>, val totalBlocks: Int) : DownloadEvent()
        data class DOWNLOAD_BLOCK_UPDATED(val download: Download, val downloadBlock: DownloadBlock, val totalBlocks: Int) : DownloadEvent()
        data class ADDED(val download: Download) : DownloadEvent()
    }

    private val scope = CoroutineScope(Dispatchers.Default + Job())

    val lazyStatusFlow: Flow<DownloadEvent> by lazy {
        m.a.a.a("downloadStatusFlow lazy")
        setupFetchListener()
    }

    val statusFlow: SharedFlow<DownloadEvent> =
        lazyStatusFlow.shareIn(scope, SharingStarted.Eagerly, replay = 1)

    init {
        m.a.a.a("DownloadManager init")
        scope.launch { statusFlow.collect(FlowLogCollector()) }
    }

    companion object {
        val contentTypes = listOf(0, 1)

        fun buildDownloadKey(entity: DownloadEntity): String {
            return if (entity.episode != null) {
                "${entity.title}_فصل${entity.season?.plus(1)}_قسمت${entity.episode?.plus(1)}"
            } else {
                entity.title.toString()
            }
        }

        fun isContentDownload(download: Download): Boolean {
            return contentTypes.contains(download.extras.c("_EXTRA.CONTENT_TYPE", -1)) || download.extras.f(
                "_EXTRA.CONTENT_DOWNLOAD_ID", "null"
            ) == "null"
        }
    }

    // Concatenates the ids into one number; a missing content id becomes -1, missing season/episode are left out
    fun buildDownloadId(
        contentId: Int?,
        seasonId: Int?,
        episodeId: Int?,
    ): Int {
        return "${contentId ?: -1}${seasonId ?: ""}${episodeId ?: ""}".toInt()
    }

    fun pauseAndCancel(id: Int) {
        pauseActiveDownloads()
        fetch.w(id)
    }

    fun pauseAndRemove(id: Int) {
        pauseActiveDownloads()
        fetch.y(id)
    }

    private fun setupFetchListener(): Flow<DownloadEvent> {
        return callbackFlow {
            m.a.a.a("setupFetchListener")

            val listener = DownloadListener(this, this@DownloadManager)

            fetch.u(listener)

            if (accountManager.getUserData(context.getString(R.string.userMode)) == "USER") {
                emitLastPausedOrFailed()
            }

            awaitClose { }
        }
    }

    private suspend fun startContentDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
    ): Request? {
        val url = entity.videoUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val contentFileName = "${key}.mp4"
            val contentSubPath = "GapKids/$key"
            val callback = SingleDownloadHandler(
                continuation = cont,
                url = url,
                manager = this,
                entity = entity,
                key = key,
                groupId = groupId,
                token = token
            )
            SharedFileStorage.saveFile(
                context,
                contentFileName,
                "video/mp4",
                contentSubPath,
                true,
                callback
            )
        }
    }

    fun startDownload(newDownload: DownloadEntity) {
        scope.launch {
            pauseActiveDownloads()

            val key = buildDownloadKey(newDownload)
            val authToken = accountManager.getAuthToken()
            val token = authToken?.split("|")?.firstOrNull().orEmpty()
            val groupId = buildDownloadId(
                newDownload.contentId,
                newDownload.season,
                newDownload.episode
            )

            val contentRequest =
                startContentDownload(context, newDownload, key, token, groupId)
            val contentGroupId = contentRequest?.getId()

            val subtitle1Request =
                startFirstSubtitleDownload(context, newDownload, key, token, groupId, contentGroupId)
            val subtitle1GroupId = contentRequest?.getId()

            val subtitle2Request =
                startSecondSubtitleDownload(context, newDownload, key, token, groupId, subtitle1GroupId)

            val requests = mutableListOf<Request>().apply {
                subtitle1Request?.let(::add)
                subtitle2Request?.let(::add)
                contentRequest?.let(::add)
            }

            fetch.v(requests) { results ->
                m.a.a.a(results.toString())
            }
        }
    }

    private suspend fun startFirstSubtitleDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
        contentId: Int?,
    ): Request? {
        val url = entity.subtitleUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val lang = entity.subtitleLanguage ?: "fa"
            val subtitleFileName = "$key-$lang.srt"
            val subtitleSubPath = "GapKids/$key"
            val callback = EpisodeDownloadHandler(
                continuation = cont,
                url = url,
                manager = this,
                entity = entity,
                contentId = contentId,
                name = subtitleFileName,
                groupId = groupId,
                token = token
            )
            SharedFileStorage.saveFile(
                context,
                subtitleFileName,
                "application/octet-stream",
                subtitleSubPath,
                true,
                callback
            )
        }
    }

    private suspend fun startSecondSubtitleDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
        contentId: Int?,
    ): Request? {
        val url = entity.secondSubtitleUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val lang = entity.secondSubtitleLanguage ?: "en"
            val subtitleFileName = "$key-$lang.srt"
            val subtitleSubPath = "GapKids/$key"
            val callback = ContentDownloadHandler(
                continuation = cont,
                url = url,
                manager = this,
                entity = entity,
                contentId = contentId,
                name = subtitleFileName,
                groupId = groupId,
                token = token
            )
            SharedFileStorage.saveFile(
                context,
                subtitleFileName,
                "application/octet-stream",
                subtitleSubPath,
                true,
                callback
            )
        }
    }

    @Throws(UnsupportedEncodingException::class)
    internal fun configureRequest(
        request: Request,
        fileName: String,
        groupId: Int,
        token: String,
    ) {
        request.q(fileName)
        request.p(Priority.HIGH)
        request.n(NetworkType.ALL)
        request.i(groupId)
        request.f(EnqueueAction.UPDATE_ACCORDINGLY)
        request.a("token", token)
        request.a("SourceChannel", sourceChannelManager.getSource())
        request.a("SourceChannelUser", sourceChannelManager.resolveSource())
        sourceChannelManager.buildAttributionQuery()?.let { query ->
            request.a("SourceChannelInstall", query)
        }
    }

    fun cancelDownload(id: Int) {
        fetch.m(id)
    }

    fun deleteDownload(id: Int) {
        cancelDownload(id)
        removeDownload(id)
    }

    fun removeDownload(id: Int) {
        fetch.s(id)
    }

    private fun emitLastPausedOrFailed() {
        m.a.a.a("emmitLastDownloadStatusPausedOrFailed")
        fetch.x(
            listOf(
                Status.PAUSED
            )
        ) {
            resumePausedDownloads(it)
        }
    }

    private fun resumePausedDownloads(listFunc: List<Download>) {

        if (listFunc.isEmpty()) return

        var isResumed = false

        listFunc.sortedByDescending {
            it.id
        }.forEach {
            if (isResumed.not()) {
                m.a.a.a("status: PAUSED downloadId: ${it.id} downloadTag:${it.tag}")
                if (isContentDownload(it)) {
                    if (!isResumed) {
                        ServiceDownload.start(
                            context,
                            it.request.id,
                            it.tag, 1
                        )
                        resumeDownload(it.request.id)
                        isResumed = true
                    }
                } else {
                    pauseAndCancel(it.id)
                }
            }
        }
    }

    private fun resumeDownload(id: Int) {
        fetch.t(id)
    }

    private fun pauseActiveDownloads() {
        fetch.x(
            listOf(
                Status.NONE,
                Status.QUEUED,
                Status.DOWNLOADING,
                Status.ADDED
            )
        ) {
            pauseDownloadsOf(it)
        }
    }

    private fun pauseDownloadsOf(downloadList: List<Download>) {
        m.a.a.a("Downloading List: $downloadList")
        if (downloadList.isEmpty()) return
        val list: MutableList<Int> = ArrayList(downloadList.size)
        for (download in downloadList) {
            list.add(download.id)
        }
        fetch.r(list)
    }
}
