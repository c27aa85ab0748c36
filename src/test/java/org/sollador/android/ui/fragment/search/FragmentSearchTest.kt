/*
 * Runs the search tab end to end under Robolectric against the local backend that Launcher starts
 * for each test instance and stops after each test. The test signs in, opens the main activity and
 * selects the Search tab. It then checks three things: an empty box fills the popular list, typing
 * a query fills the result list with exactly two matching titles, and a separately built history
 * view model finds that query afterwards.
 */
package org.sollador.android.ui.fragment.search

import android.view.View
import app.search.ui.SearchHistoryViewModel
import app.ui.adapter.GenericBindingAdapter
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen.idle
import org.sollador.android.MainScreen.waitFor
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentSearchTest {

    private val server: BackendServer = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aSearchShowsTheMatchingContentsAndTheHistoryKeepsTheQuery() {
        Launcher.signIn(server, "09121234567")
        val main = Robolectric.buildActivity(ActivityMain::class.java, Launcher.runSplash()).setup().get()
        idle()
        val tabs = main.binding.tabLayout
        // Picks the tab by its tag, not its position; first throws NoSuchElementException when no
        // tab is tagged Search.
        tabs.selectTab((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == "Search" })
        idle()
        val search = main.supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT") as FragmentSearch

        // an empty box shows the most viewed contents
        val recommended = search.binding.rvPopularSearch.adapter as GenericBindingAdapter<*, *>
        waitFor { recommended.itemCount > 0 }
        assertEquals(View.VISIBLE, search.binding.rvPopularSearch.visibility)

        search.binding.edtSearchBar.setText("fox")
        val results = search.binding.rvResult.adapter as GenericBindingAdapter<*, *>
        waitFor { results.itemCount > 0 }
        // Compared as sets, so result order does not matter, but any extra or missing title fails.
        assertEquals(setOf("The Brave Little Fox", "Fox and the Winter Moon"), results.items!!.map { (it as Content).title }.toSet())
        assertEquals(View.VISIBLE, search.binding.rvResult.visibility)

        // the parent's history screen reads the query back
        val history = SearchHistoryViewModel(search.viewModel!!.dataManager, CompositeDisposable())
        // A second view model on the fragment's data manager reads the history, so the query must
        // have been stored where that manager reads it, not only held in the fragment.
        history.loadHistory(null)
        waitFor { history.historyResults.value != null }
        assertTrue(history.historyResults.value!!.searchHistoryList!!.any { it.KeyWord == "fox" })
    }
}
