package app.di.client

import android.accounts.AccountManager
import android.os.Looper
import app.account.AccountHelper
import app.data.prefs.PreferencesProvider
import app.data.referrer.ReferrerTracker
import app.database.DatabaseProvider
import app.di.client.DownloadManager.DownloadEvent
import com.tonyodev.fetch2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sollador.android.di.data.database.entity.DownloadEntity
import server.BackendServer
import java.io.File
import java.util.Collections

/** Downloads of the stand-in server's episode files through DownloadManager, its Fetch and its status rows. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, database and
     * manager.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val database = DatabaseProvider().provideDatabase(context)
    private val account = AccountHelper(context, AccountManager.get(context))
    private val module = DownloadModule()
    private val manager = module.provideDownloadManager(
        context, account, database,
        ReferrerTracker(context, account, PreferencesProvider().createPreferenceManager(context)),
        module.provideFetch(context, module.provideOkHttpClient())
    )
    /**
     * The list is written by the collector's thread and read by the test thread, so it is
     * synchronized.
     */
    private val events = Collections.synchronizedList(mutableListOf<DownloadEvent>())
    /**
     * Collection starts as soon as the instance is built, before any download is started.
     */
    private val scope = CoroutineScope(Dispatchers.Default).apply { launch { manager.statusFlow.collect { events += it } } }

    @After
    fun stop() {
        // The collector is cancelled before the database and server it depends on are shut down.
        scope.cancel()
        database.close()
        server.stop()
    }

    @Test
    fun downloadRunsFromQueuedToCompleted() {
        val film = episode(103, "1031_360")
        manager.startDownload(film)
        // the status row and the event flow are written apart: wait for both
        awaitUntil { status(film) == Status.COMPLETED.value && events.any { it is DownloadEvent.COMPLETED } }

        val names = events.map { it::class.simpleName }
        // QUEUED must appear and come before COMPLETED; if QUEUED is missing, indexOf gives −1 and
        // the range check fails.
        assertTrue(names.toString(), names.indexOf("QUEUED") in 0 until names.indexOf("COMPLETED"))
        // The 360p file is 32 KiB.
        assertEquals(32 * 1024L, File(film.contentLocalPath!!).length())
    }

    @Test
    fun anotherDownloadPausesTheRunningOneAndItResumesWhenThatEnds() {
        val first = episode(103, "1031_720")
        val second = episode(203, "2211_360")
        synchronized(server) { // the stand-in answers no request while this is held: the first stays running
            manager.startDownload(first)
            awaitUntil { events.any { it is DownloadEvent.QUEUED } }
            manager.startDownload(second)
            // Starting the second download pauses the first, which is still unfinished because the
            // server is held.
            awaitUntil { status(first) == Status.PAUSED.value }
        }
        // After the monitor is released, both downloads finish, and the first one's RESUMED event
        // carries its own download id.
        awaitUntil { status(second) == Status.COMPLETED.value && status(first) == Status.COMPLETED.value &&
            events.any { it is DownloadEvent.RESUMED && it.download.id == first.contentDownloadId } }
        // The 720p file is 64 KiB, twice the 360p file checked above, so this shows the whole file
        // arrived after the resume.
        assertEquals(64 * 1024L, File(first.contentLocalPath!!).length())
    }

    /** A free episode's file on the stand-in (free ones need no subscribed token). */
    private fun episode(contentId: Int, file: String) = DownloadEntity(contentId = contentId, title = "content$contentId",
        contentType = 0, contentUrl = server.baseUrl() + "files/video/$file.mp4")

    /**
     * This returns null until startDownload has given the entity a download id, or while no row
     * exists yet.
     */
    private fun status(entity: DownloadEntity) = entity.contentDownloadId?.let { database.getReportDao().getByDownloadId(it)?.status }

    /** Runs the main looper (where Fetch reports) until done holds. */
    private fun awaitUntil(done: () -> Boolean) {
        // Polls for at most 30 seconds, then fails with the events gathered so far.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; events: $events" }
            // Idling lets Fetch's posted callbacks run; the 10 ms sleep lets the download threads
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
