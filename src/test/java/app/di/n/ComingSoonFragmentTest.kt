package app.di.n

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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ComingSoonFragmentTest {

    private val server = Launcher.start()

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
        assertEquals(items.sortedByDescending { it.createDate }, items)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        MainScreen.click(list, 0)
        MainScreen.waitFor { app.peekNextStartedActivity() != null }
        assertEquals(ActivityVideoPlayer::class.java.name, app.nextStartedActivity.component?.className)
        // the item now holds the details fetched for it
        assertEquals(false, items[0].attachmentList.isNullOrEmpty())
    }
}
