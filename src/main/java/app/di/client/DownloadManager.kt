/*
 * Wraps a Fetch instance to start, pause, resume, cancel and remove downloads of one video and up
 * to two subtitle files, and turns Fetch's listener callbacks into a shared flow of DownloadEvent
 * values. startDownload first pauses whatever is active. It then builds one Request per file by
 * suspending until the handler given to SharedFileStorage.saveFile resumes with a Request or null,
 * and enqueues the non-null ones in a single call. The event flow starts at construction and
 * registers its listener then. Property order matters: scope and lazyStatusFlow must be
 * initialised before statusFlow's initializer reads them.
 */
package app.di.client

import android.content.Context
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Status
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
import timber.log.Timber

/**
 * The fetch instance is shared by every method here, so a pause or cancel issued by one method
 * affects downloads started by any other.
 */
class DownloadManager(
    internal val context: Context,
    internal val databaseManager: DatabaseManager,
    private val accountManager: AccountHelper,
    private val sourceChannelManager: ReferrerTracker,
    private var fetch: Fetch,
) {

    /**
     * One subclass per Fetch listener callback, each carrying the arguments that arrive with that
     * callback, so collectors can react with a single when over the sealed type.
     */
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

    /**
     * The Job is never cancelled here, so the shared flow and the logging collector live as long
     * as this manager.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    /**
     * Built lazily but read at once by statusFlow below, so the callbackFlow is created during
     * construction and not on first use.
     */
    val lazyStatusFlow: Flow<DownloadEvent> by lazy {
        Timber.d("downloadStatusFlow lazy")
        setupFetchListener()
    }

    /**
     * Eagerly starts collecting immediately, which registers the Fetch listener even with no
     * subscribers. replay = 1 hands a late subscriber the most recent event, for example the last
     * PROGRESS of a running download.
     */
    val statusFlow: SharedFlow<DownloadEvent> =
        lazyStatusFlow.shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * Keeps one collector attached that only logs each event.
     */
    init {
        Timber.d("DownloadManager init")
        scope.launch { statusFlow.collect(FlowLogCollector()) }
    }

    companion object {
        /**
         * CONTENT_TYPE extra values that count as a content file in isContentDownload.
         */
        val contentTypes = listOf(0, 1)

        /**
         * Builds the label used for file and folder names. With title "Cat", seasonNo 0 and
         * episodeNo 2, the result is "Cat", a fixed label, "1", a second label and "3": the season
         * and episode are shown one-based. Without an episodeNo only the title is used, and a null
         * title gives "null".
         */
        fun buildDownloadKey(entity: DownloadEntity): String {
            return if (entity.episodeNo != null) {
                "${entity.title}_فصل${entity.seasonNo?.plus(1)}_قسمت${entity.episodeNo?.plus(1)}"
            } else {
                entity.title.toString()
            }
        }

        /**
         * True when the CONTENT_TYPE extra is 0 or 1, or when the CONTENT_DOWNLOAD_ID extra is
         * absent. An absent extra takes the "null" default, so a download with neither extra still
         * counts as content.
         */
        fun isContentDownload(download: Download): Boolean {
            return contentTypes.contains(download.extras.getInt("_EXTRA.CONTENT_TYPE", -1)) || download.extras.getString(
                "_EXTRA.CONTENT_DOWNLOAD_ID", "null"
            ) == "null"
        }

        // Events of content files pass; their subtitle files download without notifications or status rows
        fun isValid(download: Download): Boolean = isContentDownload(download)
    }

    // Concatenates the ids into one number; a missing content id becomes -1, missing season/episode are left out
    // If the concatenation does not fit an Int, its string hash is used instead
    fun buildDownloadId(
        contentId: Int?,
        seasonId: Int?,
        episodeId: Int?,
    ): Int {
        // Example: ids 12, 3 and 4 give "1234", which is 1234. Only a null content id gives "-1",
        // which is -1. Ids 123456, 78 and 9012 give "123456789012", which is too large for an Int,
        // so its hashCode is returned.
        return "${contentId ?: -1}${seasonId ?: ""}${episodeId ?: ""}".let { it.toIntOrNull() ?: it.hashCode() }
    }

    /**
     * Pauses everything that is active, then cancels the given id through Fetch.
     */
    fun pauseAndCancel(id: Int) {
        pauseActiveDownloads()
        fetch.cancel(id)
    }

    fun pauseAndRemove(id: Int) {
        pauseActiveDownloads()
        fetch.retry(id)
    }

    /**
     * The callbackFlow stays open until its collector is cancelled. Because statusFlow collects it
     * in scope, that happens only when scope's Job ends.
     */
    private fun setupFetchListener(): Flow<DownloadEvent> {
        return callbackFlow {
            Timber.d("setupFetchListener")

            // The listener receives this flow's producer scope and the manager itself.
            val listener = DownloadListener(this, this@DownloadManager)

            fetch.addListener(listener)

            // Only when the stored user mode equals "USER" are paused downloads looked up and one
            // of them resumed at startup.
            if (accountManager.getUserData(context.getString(R.string.userMode)) == "USER") {
                emitLastPausedOrFailed()
            }

            awaitClose { }
        }
    }

    /**
     * Returns null at once when the entity has no content URL. Otherwise it stays suspended until
     * SingleDownloadHandler resumes the continuation. Key "Cat" gives "Cat.mp4" in a folder named
     * after the key.
     */
    private suspend fun startContentDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
    ): Request? {
        val url = entity.contentUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val contentFileName = "${key}.mp4"
            val contentSubPath = "GapKids/$key"
            val callback = SingleDownloadHandler(
                continuation = cont,
                url = url,
                downloadManager = this,
                entity = entity,
                label = key,
                order = groupId,
                group = token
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

    /**
     * Runs in scope, so the caller returns immediately. The three files are prepared one after
     * another because each step suspends.
     */
    fun startDownload(newDownload: DownloadEntity) {
        scope.launch {
            pauseActiveDownloads()

            val key = buildDownloadKey(newDownload)
            val authToken = accountManager.authToken
            // Uses the part of the auth token before the first "|": "abc|xyz" gives "abc", and a
            // null token gives an empty string.
            val token = authToken?.split("|")?.firstOrNull().orEmpty()
            // The same numeric id is passed to all three files, so they share one Fetch group.
            val groupId = buildDownloadId(
                newDownload.contentId,
                newDownload.seasonNo,
                newDownload.episodeNo
            )

            val contentRequest =
                startContentDownload(context, newDownload, key, token, groupId)
            val contentGroupId = contentRequest?.getId()

            val subtitle1Request =
                startFirstSubtitleDownload(context, newDownload, key, token, groupId, contentGroupId)
            val subtitle1GroupId = contentRequest?.getId()

            val subtitle2Request =
                startSecondSubtitleDownload(context, newDownload, key, token, groupId, subtitle1GroupId)

            // Subtitles are listed before the content file. Missing files are skipped, so the list
            // may hold zero to three requests.
            val requests = mutableListOf<Request>().apply {
                subtitle1Request?.let(::add)
                subtitle2Request?.let(::add)
                contentRequest?.let(::add)
            }

            // The enqueue result is only logged and not checked.
            fetch.enqueue(requests) { results ->
                Timber.d(results.toString())
            }
        }
    }

    /**
     * Falls back to "fa" when no first subtitle name is set, so key "Cat" gives "Cat-fa.srt" in
     * the same folder as the video.
     */
    private suspend fun startFirstSubtitleDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
        contentId: Int?,
    ): Request? {
        val url = entity.subtitleFirstUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val lang = entity.subtitleFirstName ?: "fa"
            val subtitleFileName = "$key-$lang.srt"
            val subtitleSubPath = "GapKids/$key"
            val callback = EpisodeDownloadHandler(
                continuation = cont,
                url = url,
                downloadManager = this,
                entity = entity,
                contentDownloadId = contentId,
                label = subtitleFileName,
                order = groupId,
                group = token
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

    /**
     * Same as the first subtitle, but reads the second URL and name and falls back to "en".
     */
    private suspend fun startSecondSubtitleDownload(
        context: Context,
        entity: DownloadEntity,
        key: String,
        token: String,
        groupId: Int,
        contentId: Int?,
    ): Request? {
        val url = entity.subtitleSecondUrl ?: return null
        return suspendCancellableCoroutine { cont ->
            val lang = entity.subtitleSecondName ?: "en"
            val subtitleFileName = "$key-$lang.srt"
            val subtitleSubPath = "GapKids/$key"
            val callback = ContentDownloadHandler(
                continuation = cont,
                url = url,
                downloadManager = this,
                entity = entity,
                contentDownloadId = contentId,
                label = subtitleFileName,
                order = groupId,
                group = token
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

    /**
     * Every request gets high priority, any network type, the shared group id and the file name as
     * its tag.
     */
    @Throws(UnsupportedEncodingException::class)
    internal fun configureRequest(
        request: Request,
        fileName: String,
        groupId: Int,
        token: String,
    ) {
        request.tag = fileName
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL
        request.groupId = groupId
        request.enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
        request.addHeader("token", token)
        request.addHeader("SourceChannel", sourceChannelManager.getSource())
        request.addHeader("SourceChannelUser", sourceChannelManager.resolveSource())
        // The install-attribution header is added only when the tracker builds a non-null query.
        sourceChannelManager.buildAttributionQuery()?.let { query ->
            request.addHeader("SourceChannelInstall", query)
        }
    }

    fun cancelDownload(id: Int) {
        fetch.cancel(id)
    }

    fun pause(id: Int) {
        fetch.pause(listOf(id))
    }

    fun resume(id: Int) = resumeDownload(id)

    /** Retry: a failed or cancelled download starts again from the bytes it has. */
    fun retry(id: Int) {
        fetch.retry(id)
    }

    /**
     * Cancels first, then asks Fetch to remove the record. In Fetch, remove drops the download
     * from its records but leaves any file on disk.
     */
    fun deleteDownload(id: Int) {
        cancelDownload(id)
        removeDownload(id)
    }

    fun removeDownload(id: Int) {
        fetch.remove(id)
    }

    /**
     * The status query is answered through a callback, so resuming happens after this method
     * returns.
     */
    internal fun emitLastPausedOrFailed() {
        Timber.d("emmitLastDownloadStatusPausedOrFailed")
        fetch.getDownloadsWithStatus(
            listOf(
                Status.PAUSED
            )
        ) {
            resumePausedDownloads(it)
        }
    }

    /**
     * Walks the paused downloads from highest id to lowest and resumes only the first content
     * download it meets, starting the download service for it. Non-content downloads met before
     * that point are paused and cancelled. With ids 7 (subtitle), 5 (content) and 3 (content), 7
     * is cancelled, 5 resumes and 3 stays paused.
     */
    private fun resumePausedDownloads(listFunc: List<Download>) {

        if (listFunc.isEmpty()) return

        var isResumed = false

        listFunc.sortedByDescending {
            it.id
        }.forEach {
            if (isResumed.not()) {
                Timber.d("status: PAUSED downloadId: ${it.id} downloadTag:${it.tag}")
                if (isContentDownload(it)) {
                    if (!isResumed) {
                        ServiceDownload.startDownloadService(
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

    internal fun resumeDownload(id: Int) {
        fetch.resume(id)
    }

    /**
     * Collects downloads in NONE, QUEUED, DOWNLOADING or ADDED status and pauses them together in
     * one call.
     */
    private fun pauseActiveDownloads() {
        fetch.getDownloadsWithStatus(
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
        Timber.d("Downloading List: $downloadList")
        // An empty list returns before Fetch is called.
        if (downloadList.isEmpty()) return
        val list: MutableList<Int> = ArrayList(downloadList.size)
        for (download in downloadList) {
            list.add(download.id)
        }
        fetch.pause(list)
    }
}
