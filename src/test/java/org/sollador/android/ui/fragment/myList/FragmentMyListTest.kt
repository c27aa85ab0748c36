/*
 * Builds a catalogue with 14 extra films, serves it from a BackendServer, signs in and opens
 * ActivityMain through the splash intent. The films are added to favourites through the app's own
 * content router, then FragmentMyList must show the first 12 and load the remaining 2 after a
 * scroll to the end.
 */
package org.sollador.android.ui.fragment.myList

import app.di.network.NetworkModule
import app.ui.adapter.GenericBindingAdapter
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen.idle
import org.sollador.android.MainScreen.waitFor
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import server.BackendServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentMyListTest {

    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun myListShowsTheFavouritesAddedThroughTheApiAndLoadsTheNextPageOnScroll() {
        // the stand-in's catalogue with 14 more films for the child's age
        val catalogue = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonObject
        val contents = catalogue.getAsJsonArray("contents")
        val film = contents[0].asJsonObject
        // deepCopy gives each film its own object; ids 1001 to 1014 get titles "Film 1" to "Film
        // 14".
        for (i in 1..14) contents.add(film.deepCopy().apply { addProperty("id", 1000 + i); addProperty("title", "Film $i") })
        // The edited catalogue goes to a temporary file, removed when the JVM exits.
        val file = File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        server = BackendServer(0, file.toPath())
        // Set before the activity is built, so the app's network calls reach this server.
        System.setProperty(NetworkModule.BACKEND_URL, server.baseUrl())
        Launcher.signIn(server, "09121234567")
        val main = Robolectric.buildActivity(ActivityMain::class.java, Launcher.runSplash()).setup().get()
        idle()

        val router = main.viewModel!!.dataManager.networkManager.contentRouter()
        // blockingGet waits for each add to finish, so all 14 favourites exist before the list is
        // opened.
        for (i in 1..14) router.addFavorite(Request(AddToFavoritesRequest(1000 + i, 1, 2))).blockingGet()

        main.addFragment(FragmentMyList.newInstance(0), "FragmentMyList")
        idle()
        val list = (main.supportFragmentManager.findFragmentByTag("FragmentMyList") as FragmentMyList).binding.recyclerView
        val adapter = list.adapter as GenericBindingAdapter<*, *>
        waitFor { adapter.itemCount > 0 }
        // The first page holds 12 items, in the order the favourites were added.
        assertEquals((1..12).map { "Film $it" }, adapter.items!!.map { (it as Content).title })

        list.scrollToPosition(adapter.itemCount - 1)
        idle()
        // The extra scroll past the last row prompts the next-page load; the list then grows from
        // 12 to 14.
        list.scrollBy(0, 50)
        waitFor { adapter.itemCount > 12 }
        assertEquals((1..14).map { "Film $it" }, adapter.items!!.map { (it as Content).title })
    }
}
