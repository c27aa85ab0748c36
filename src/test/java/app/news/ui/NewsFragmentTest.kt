/*
 * Opens NewsFragment on the main screen against a local backend, waits for its recycler to fill
 * and checks the items come newest first. A tap on the first row must add a NewsDetailFragment
 * whose title matches the item and whose web view was loaded with HTML containing the item's
 * summary.
 */
package app.news.ui

import app.ui.adapter.GenericBindingAdapter
import app.ui.details.injection.NewsDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.content.Content

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class NewsFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theNewsListShowsTheNewestFirstAndAnItemOpensItsPage() {
        val main = MainScreen.open(server)
        val news = MainScreen.show(main, NewsFragment.newInstance())
        val list = news.binding.recycler
        MainScreen.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as GenericBindingAdapter<Content, *>).items!!
        assertEquals(items.sortedByDescending { it.createDate }, items)

        MainScreen.click(list, 0)
        // The detail fragment is looked up by the tag Content- followed by the content id; the
        // cast fails if another fragment holds that tag.
        val page = main.supportFragmentManager.findFragmentByTag("Content-${items[0].contentId}") as NewsDetailFragment
        MainScreen.waitFor { page.binding.titleText.text.toString() == items[0].title }
        assertTrue(shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data.contains(items[0].summary!!))
    }
}
