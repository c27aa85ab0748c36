/*
 * Builds a download manager from DownloadModule, with its database and Fetch client, against a
 * local BackendServer, and collects every event of its status flow on a background coroutine.
 * ServiceDownload gets that manager through a proxied DataManager. Each test drives a download by
 * calling onStartCommand with the intents the notification's buttons carry, then polls the main
 * looper until the stored status or the collected events show the expected result. The scope, the
 * database and the server are closed after each test.
 */
package org.sollador.android.di.data.download.service

import android.accounts.AccountManager
import android.os.Looper
import app.account.AccountHelper
import app.data.DataManager
import app.data.prefs.PreferencesProvider
import app.data.referrer.ReferrerTracker
import app.database.DatabaseProvider
import app.di.client.DownloadManager.DownloadEvent
import app.di.client.DownloadModule
import com.tonyodev.fetch2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sollador.android.di.data.database.entity.DownloadEntity
import server.BackendServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections

/** The download notification's buttons: their intents reach ServiceDownload, which acts on the download as labelled. */
@RunWith(RobolectricTestRunner::class)
class ServiceDownloadTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val database = DatabaseProvider().provideDatabase(context)
    private val account = AccountHelper(context, AccountManager.get(context))
    private val manager = DownloadModule().run {
        provideDownloadManager(context, account, database,
            ReferrerTracker(context, account, PreferencesProvider().createPreferenceManager(context)),
            provideFetch(context, provideOkHttpClient()))
    }
    /**
     * Synchronized, because events are added on a Default dispatcher thread while the test thread
     * reads them.
     */
    private val events = Collections.synchronizedList(mutableListOf<DownloadEvent>())
    /**
     * Collection starts at construction, so no event from startDownload is missed.
     */
    private val scope = CoroutineScope(Dispatchers.Default).apply { launch { manager.statusFlow.collect { events += it } } }
    private val service = Robolectric.buildService(ServiceDownload::class.java).get().apply {
        // The dynamic proxy answers only getDownloadManager; every other DataManager call returns
        // null.
        mDataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
            if (method.name == "getDownloadManager") manager else null
        } as DataManager
    }

    @After
    fun stop() {
        // Stops the collector, then closes the database and the server this instance opened.
        scope.cancel()
        database.close()
        server.stop()
    }

    @Test
    fun pauseAndResumeButtonsPauseAndResumeTheDownload() {
        val film = DownloadEntity(contentId = 103, title = "content103", contentType = 0,
            contentUrl = server.baseUrl() + "files/video/1031_720.mp4")
        synchronized(server) { // the stand-in answers nothing while this is held: the download stays running
            manager.startDownload(film)
            await { events.any { it is DownloadEvent.QUEUED } }
            press("_ACTION.PAUSE", film)
            // The pause must land while the server is held, or the download could finish first.
            await { status(film) == Status.PAUSED.value }
        }
        // Outside the lock the server answers, so the resumed download runs to completion.
        press("_ACTION.RESUME", film)
        await { status(film) == Status.COMPLETED.value }
        // The completed file must be the full 64 KiB served for this path.
        assertEquals(64 * 1024L, File(film.contentLocalPath!!).length())
    }

    @Test
    fun retryButtonQueuesAFailedDownloadAgain() {
        // The server has no file at this path, so the download fails.
        val missing = DownloadEntity(contentId = 104, title = "content104", contentType = 0,
            contentUrl = server.baseUrl() + "files/video/9999_360.mp4")
        manager.startDownload(missing)
        // Waits for both the failed status in the database and the ERROR event, since they arrive
        // separately.
        await { status(missing) == Status.FAILED.value && events.any { it is DownloadEvent.ERROR } }
        // Counting the errors before the retry lets the next wait tell the new failure from the
        // first.
        val failures = events.count { it is DownloadEvent.ERROR }

        press("_ACTION.RETRY", missing)
        await { events.count { it is DownloadEvent.ERROR } > failures }
        // Two QUEUED events: one for the first start and one for the retry.
        assertEquals(2, events.count { it is DownloadEvent.QUEUED })
    }

    /** Sends the intent the notification's button carries for this download. */
    private fun press(action: String, entity: DownloadEntity) {
        // Called directly instead of through startService; 0 means no flags and 1 is the start id.
        service.onStartCommand(ServiceDownload.createActionIntent(context, action, entity.contentDownloadId!!), 0, 1)
    }

    /**
     * The status comes from the report table and is null while the download has no id or no row.
     */
    private fun status(entity: DownloadEntity) = entity.contentDownloadId?.let { database.getReportDao().getByDownloadId(it)?.status }

    /** Runs the main looper (where Fetch reports) until done holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // On timeout the message lists every event seen, which shows where the download
            // stopped.
            check(System.currentTimeMillis() < end) { "timed out; events: $events" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets Fetch's own threads progress between looper runs.
            Thread.sleep(10)
        }
    }
}
