/*
 * Robolectric tests that run ComingSoonFragment inside the main screen against a local backend
 * that is started for each test and stopped after it. The first test waits for the list to fill
 * and checks the items come newest first by createDate. It then taps the first row and expects the
 * video player to start, with the item now holding attachments. The second test stops the server
 * before the fragment loads, so the error layout shows. It then restarts a server on the same
 * port, signs in again and expects the retry button to refill the list.
 */
package app.di.n

import android.view.View
import app.ui.adapter.GenericBindingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import server.BackendServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ComingSoonFragmentTest {

    private var server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theListLoadsAndATapFetchesTheItemAndPlaysItsTrailer() {
        val main = MainScreen.open(server)
        val fragment = MainScreen.show(main, ComingSoonFragment())
        val list = fragment.binding.list
        MainScreen.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as GenericBindingAdapter<Content, *>).items!!
        // The comparison passes only if the adapter already holds the items newest first;
        // sortedByDescending is stable, so items with equal createDate keep their order.
        assertEquals(items.sortedByDescending { it.createDate }, items)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing here means the wait below only sees an activity started by the tap, not one
        // queued while the main screen opened.
        app.clearNextStartedActivities()
        MainScreen.click(list, 0)
        MainScreen.waitFor { app.peekNextStartedActivity() != null }
        assertEquals(ActivityVideoPlayer::class.java.name, app.nextStartedActivity.component?.className)
        // the item now holds the details fetched for it
        assertEquals(false, items[0].attachmentList.isNullOrEmpty())
    }

    @Test
    fun afterAFailedLoadTheRetryButtonLoadsTheListAgain() {
        val main = MainScreen.open(server)
        // The port is read before stopping, so the restarted server can bind to the same address
        // the app already uses.
        val port = URL(server.baseUrl()).port
        server.stop()
        val fragment = MainScreen.show(main, ComingSoonFragment())
        MainScreen.waitFor { fragment.binding.errorLayout.container.visibility == View.VISIBLE }

        // the server is back on the same address; the user is signed in to it again
        server = BackendServer.start(port)
        Launcher.signIn(server, "09121234567")
        fragment.binding.errorLayout.button.performClick()
        MainScreen.waitFor { (fragment.binding.list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, fragment.binding.list.visibility)
    }
}
