/*
 * Records two watch-history entries through the app's own content router, then opens the history
 * fragment. It checks the order of the list and that tapping the first row opens that content's
 * details.
 */
package app.di.j2

import app.databinding.ContentDetailBinding3
import app.databinding.recycler.BindingViewHolder
import app.ui.adapter.GenericBindingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.request.SetWatchVideoHistoryRequest
import org.sollador.android.model.response.content.Content

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ContentHistoryFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theWatchHistoryListsTheLastWatchedFirstAndAnItemOpensItsDetails() {
        val main = MainScreen.open(server)
        // This uses the main screen's own router, so the history is written for the account that
        // screen runs as.
        val router = main.viewModel!!.dataManager.networkManager.contentRouter()
        // 1011 is recorded first and 1031 second; blockingGet waits for each one to finish.
        listOf(1011, 1031).forEach { router.setWatchVideoHistory(SetWatchVideoHistoryRequest(it, 60L, false)).blockingGet() }

        val history = MainScreen.show(main, ContentHistoryFragment.create())
        val list = history.binding.itemList
        MainScreen.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as GenericBindingAdapter<Content, *>).items!!
        // The later entry's content, 103, comes first.
        assertEquals(listOf(103, 101), items.map { it.contentId })

        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as ContentDetailBinding3).overlay.performClick()
        // The details fragment is found by a tag ending in the content id.
        MainScreen.waitFor { main.supportFragmentManager.fragments.any { it.tag?.endsWith("-103") == true } }
    }
}
