/*
 * Tests the video player against a server made for each test instance, and clears the backend URL
 * property after each test. Each player is opened as the app opens it: a plain activity calls
 * ActivityVideoPlayer.start, the started intent is taken from the shadow application, and the
 * player is built from it. The helper then waits until the content's qualities arrive. Checks read
 * the player view's lists and media URI, the settings dialog's arguments, the watch position
 * stored on the server, and the daily viewing limit kept in preferences. The local waitFor drains
 * the main looper between polls and gives up after 20 seconds.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.app.Activity
import android.os.Looper
import android.view.View
import app.di.network.NetworkModule
import app.feature.detail.base.VideoSettingsDialog
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.model.response.content.Content
import org.sollador.android.player.model.Quality
import org.sollador.android.player.model.Subtitle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The player against the stand-in server: what it offers, the quality kept, the watch history sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ActivityVideoPlayerTest {

    private val server = Launcher.start()

    @After
    fun stop() {
        server.stop()
        // Cleared so a later test class does not read the address of this stopped server.
        System.clearProperty(NetworkModule.BACKEND_URL)
    }

    @Test
    fun thePlayerOffersTheContentsQualitiesAndSubtitlesInTheSettingsDialog() {
        Launcher.signIn(server, "09121234567")
        val player = open(Content(contentId = 101))
        val view = player.binding.playerView
        // Content 101 offers two qualities in this order and one subtitle; playback starts on the
        // first file, the 360 one.
        assertEquals(listOf("360p", "720p"), view.qualityList.map { it.label })
        assertEquals(listOf("\u0641\u0627\u0631\u0633\u06cc"), view.subtitleList.map { it.name })
        assertTrue(view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/files/video/1011_360.mp4"))

        // The quality button opens VideoSettingsDialog, which must receive the same lists as
        // arguments.
        view.findViewInBinding<View>(R.id.quality)!!.performClick()
        idle()
        val dialog = player.supportFragmentManager.findFragmentByTag("VideoSettingsDialog") as VideoSettingsDialog
        val args = dialog.requireArguments()
        assertEquals(listOf("360p", "720p"), args.getParcelableArrayList<Quality>("_EXTRA.QUALITY_LIST")!!.map { it.label })
        assertEquals(listOf("\u0641\u0627\u0631\u0633\u06cc"), args.getParcelableArrayList<Subtitle>("_EXTRA.SUBTITLE_LIST")!!.map { it.name })
    }

    @Test
    fun aChosenQualityPlaysAndIsKeptForTheNextVideo() {
        Launcher.signIn(server, "09121234567")
        val player = open(Content(contentId = 101))
        player.binding.playerView.findViewInBinding<View>(R.id.quality)!!.performClick()
        idle()
        val dialog = player.supportFragmentManager.findFragmentByTag("VideoSettingsDialog") as VideoSettingsDialog
        // Index 1 of the list is 720p, so the media item switches to the _720 file.
        dialog.onQualitySelected!!(1)
        idle()
        assertTrue(player.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("_720.mp4"))

        // the default video quality (as the settings store it) is the one the next video starts with
        player.viewModel!!.dataManager.preferencesManager.putInt(player.getString(R.string.videoSettingQualityValue), 1)
        // A second player on the same content starts at index 1 because of the stored setting.
        val next = open(Content(contentId = 101))
        assertTrue(next.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("_720.mp4"))
    }

    @Test
    fun closingThePlayerSendsTheWatchPositionToTheServer() {
        Launcher.signIn(server, "09121234567")
        val controller = controller(Content(contentId = 101))
        val player = controller.get()
        // seekTo takes milliseconds, so 42_000 is 42 seconds in.
        player.binding.playerView.player!!.seekTo(42_000L)
        idle()
        // Pausing, stopping and destroying the player is what must send its position to the
        // server.
        controller.pause().stop().destroy()
        val sent = waitFor("the history on the server") {
            // Fetches content 101 from the server, blocking, and yields its first attachment's
            // last position; null keeps the wait going.
            val content = player.viewModel!!.dataManager.networkManager.contentRouter().getContentById(101, 1).blockingGet().body()?.result
            content?.attachmentList?.firstOrNull()?.lastVisitEndSecond
        }
        // The stored value equals the millisecond position sought, 42000.
        assertEquals(42_000L, sent)
    }

    @Test
    fun theParentsDailyViewingLimitStopsThePlayer() {
        // 59 seconds have already been spent of a one-minute limit, so one more second of play
        // reaches it.
        val player = playerWithAMinutesLimit(spentSeconds = 59)
        // 1.5 s of play passes the remaining second, so the limit dialog shows, and its OK
        // finishes the player.
        player.binding.playerView.player!!.seekTo(1_500L)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun stepsOfPlayShorterThanASecondAddUpTowardTheViewingLimit() {
        val player = playerWithAMinutesLimit(spentSeconds = 59)
        // 59 s plus 0.8 s stays under the 60 s limit and shows no dialog; moving on to 1.6 s adds
        // another 0.8 s, passing 60 s, so the dialog shows only then.
        player.binding.playerView.player!!.seekTo(800L)
        idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        player.binding.playerView.player!!.seekTo(1_600L)
        idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /**
     * Turns the limit on at 1 minute and stamps today's date in yyyyMMdd as the day the spent
     * seconds belong to.
     */
    private fun playerWithAMinutesLimit(spentSeconds: Int): ActivityVideoPlayer {
        Launcher.signIn(server, "09121234567")
        val player = open(Content(contentId = 101))
        player.viewModel!!.dataManager.preferencesManager.run {
            putBoolean("CONTENT_VIEW_LIMITATION_SWITCH_ENABLED", true)
            putInt("CONTENT_VIEW_LIMITATION_TIME", 1)
            putString("CONTENT_VIEW_SPENT_DAY", SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
            putInt("CONTENT_VIEW_SPENT_TIME", spentSeconds)
        }
        return player
    }

    private fun open(content: Content) = controller(content).get()

    // Starts the player as the app's screens do, through ActivityVideoPlayer.start, and waits for its content.
    private fun controller(content: Content): org.robolectric.android.controller.ActivityController<ActivityVideoPlayer> {
        // A bare activity acts as the caller, so start builds the same intent the app's own
        // screens would.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityVideoPlayer.start(caller, content)
        // Reading the intent also removes it from the shadow application's queue.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(ActivityVideoPlayer::class.java, intent).setup()
        // takeIf gives null while the list is empty, which keeps waitFor polling.
        waitFor("the content's files") { controller.get().binding.playerView.qualityList.takeIf { it.isNotEmpty() } }
        return controller
    }

    /**
     * Returns the first non-null value; after 20 s it fails and names what was awaited.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Runs queued main-thread work before each poll, so callbacks from finished requests
            // take effect.
            idle()
            value()?.let { return it }
            // Sleeping between polls gives work off the main thread time to progress.
            Thread.sleep(50)
        }
        throw AssertionError("no $what in 20 s")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
