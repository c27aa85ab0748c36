/*
 * Robolectric tests for FragmentDownloads run in two ways. The offline tests host the screen in
 * Host, inject a ContentViewModel whose DataManager is a reflection proxy answering from a map of
 * real services, and seed DownloadEntity rows straight into the database. The other tests use the
 * full app with a Launcher server: downloadFilm downloads content 103 from its page, then a test
 * reaches the list through the Downloads tab or the no-connection screen. services (@Before) must
 * set dataManager, and each test must set screen before Host is built, because both companion
 * fields are read in onCreate and during injection.
 */
package org.sollador.android.ui.fragment.downloads

import android.accounts.AccountManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountHelper
import app.common.AppExecutors
import app.data.DataManager
import app.data.prefs.PreferencesProvider
import app.database.DatabaseProvider
import app.ui.content.list.ContentViewModel
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import com.tonyodev.fetch2.Status
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails
import server.BackendServer
import java.lang.reflect.Proxy

/**
 * The downloads screen offline (as the no-connection screen opens it): the completed downloads are listed and play from the file;
 * a film downloaded from its page is listed when the network is lost, and leaves the Downloads tab by its delete mark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentDownloadsTest {

    /**
     * A fresh instance per test gives each test its own database handle, which close shuts after
     * the test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseProvider().provideDatabase(context)

    /** Hosts the screen and injects it as the app's injector does. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        // setTheme comes before super.onCreate so the theme is in place when views inflate;
        // commitNow attaches the fragment synchronously inside onCreate.
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MyAppTheme_Main)
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, screen()).commitNow()
        }

        // The injector casts every target to FragmentDownloads, so any other injected object would
        // throw ClassCastException; it reads dataManager at injection time.
        override fun androidInjector() = AndroidInjector<Any> {
            (it as FragmentDownloads).mViewModelFactoryActivity = ViewModelHolder(ContentViewModel(dataManager, CompositeDisposable()))
            it.appExecutors = AppExecutors()
        }
    }

    /**
     * Only tests that call downloadFilm start a server, so close stops it only if one was stored.
     */
    private var server: BackendServer? = null

    @After
    fun close() {
        database.close()
        server?.stop()
    }

    @Before
    fun services() {
        val prefs = PreferencesProvider().createPreferenceManager(context)
        val account = AccountHelper(context, AccountManager.get(context))
        val services = mapOf("getContext" to context, "getDatabaseManager" to database, "getDatabase" to database,
            "getPreferencesManager" to prefs, "getPreferences" to prefs, "getAccountManager" to account, "getAccountHelper" to account)
        // Each DataManager call returns the map entry named after the method, ignoring its
        // arguments; any other method returns null, which throws NullPointerException if the
        // method returns a primitive.
        dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
            services[method.name]
        } as DataManager
    }

    @Test
    fun aCompletedDownloadIsListedAndPlaysOffline() {
        // Set before the activity is built, since Host.onCreate calls screen().
        screen = { FragmentDownloads.newInstance(offlineMode = true) }
        database.getReportDao().insert(DownloadEntity(contentDownloadId = 7, contentId = 103, title = "content103", duration = 95,
            contentLocalPath = "/downloads/content103.mp4", status = Status.COMPLETED.value))
        // Only the COMPLETED row (id 7) is expected in the list; the PAUSED row is left out.
        database.getReportDao().insert(DownloadEntity(contentDownloadId = 8, contentId = 203, title = "content203", status = Status.PAUSED.value))

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Idling the main looper runs the work the screen posted while loading.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.findViewById<RecyclerView>(R.id.rv_result)!!
        // The outer rv_result's first child holds the inner rv_result with the download rows.
        val list = screen.getChildAt(0).findViewById<RecyclerView>(R.id.rv_result)!!
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("content103", row.findViewById<TextView>(R.id.date_text)!!.text.toString())
        // Worked example: duration 95 seconds shows as 1 minute 35 seconds, "1:35".
        assertEquals("1:35", row.findViewById<TextView>(R.id.size_text)!!.text.toString())

        row.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ActivityVideoPlayer::class.java.name, started.component!!.className)
        // The player receives the tapped row's entity as a parcelable extra, id 7.
        assertEquals(7, started.getParcelableExtra<DownloadEntity>("_EXTRA.DOWNLOAD")!!.contentDownloadId)
    }

    @Test
    fun aSeriesListsItsCompletedEpisodesUnderSeasonHeaders() {
        screen = { FragmentDownloads.newInstance(203, "content203", offlineMode = true) }
        // Ids 21 and 22 are in season 0 and id 23 in season 1, giving two season headers.
        for ((id, season, episode) in listOf(Triple(21, 0, 0), Triple(22, 0, 1), Triple(23, 1, 0)))
            database.getReportDao().insert(DownloadEntity(contentDownloadId = id, contentId = 203, seasonNo = season, episodeNo = episode,
                title = "content203", episodeTitle = "e$id", status = Status.COMPLETED.value))

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.rv_result)!!.getChildAt(0).findViewById<RecyclerView>(R.id.rv_result)!!
        // Header rows have no date_text, so they map to "header"; episode rows read as title, " -
        // ", episode title.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.date_text)?.text?.toString() ?: "header" }
        assertEquals(listOf("header", "content203 - e21", "content203 - e22", "header", "content203 - e23"), rows)
    }

    /** The user's Deep Blue Friends, downloaded from its details page; the main screen is returned. */
    private fun downloadFilm(): ActivityMain {
        // The started server is stored so close can stop it.
        val main = MainScreen.open(Launcher.start().also { server = it })
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = 103), "ot_test"))
        MainScreen.waitFor { page.binding.content?.title != null }
        MainScreen.openDownload(page, page.binding.downloadProgress).binding.firstButton.performClick()
        // Returns only after the download has completed, so callers find a finished row.
        MainScreen.waitFor { page.buildDownloadEntity()?.status == Status.COMPLETED.value }
        return main
    }

    /** The download list of a downloads screen (the first row of its page). */
    private fun downloads(screen: FragmentDownloads) =
        screen.binding.recyclerView.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_result)

    @Test
    fun theDeleteMarkOfACompletedRowRemovesTheDownload() {
        val main = downloadFilm()
        main.selectTabByTitle(ActivityMain.MainTab.DOWNLOADS.title)
        MainScreen.idle()
        val screen = main.supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT") as FragmentDownloads
        MainScreen.waitFor { downloads(screen)?.findViewHolderForAdapterPosition(0) != null }
        // On a completed row, status_icon is the delete mark.
        downloads(screen)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.status_icon)!!.performClick()
        // After its only row is deleted, the list is hidden.
        MainScreen.waitFor { downloads(screen)?.visibility == View.GONE }
    }

    @Test
    fun withoutANetworkTheNoConnectionScreenOpensTheDownloads() {
        downloadFilm()
        // Clears the active network and tells every registered callback the network was lost,
        // which leads the app to start the no-connection activity.
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(null)
        network.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(0)) }
        MainScreen.idle()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(ActivityNoInternetConnection::class.java.name, opened.component!!.className)
        // The activity is built from the started intent, so it gets the same extras the app sent.
        val offline = Robolectric.buildActivity(ActivityNoInternetConnection::class.java, opened).setup().get()
        offline.findViewById<View>(R.id.btn_downloaded_movie)!!.performClick()
        MainScreen.idle()
        val screen = offline.supportFragmentManager.findFragmentByTag("FragmentDownloads") as FragmentDownloads
        MainScreen.waitFor { downloads(screen)?.findViewHolderForAdapterPosition(0) != null }
        // Content 103's title is listed, showing the download from the page is read back offline.
        assertEquals("Deep Blue Friends", downloads(screen)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.date_text)!!.text.toString())
    }

    /**
     * Static fields let Host, which Robolectric creates without a reference to the test, read the
     * test's setup; reading either lateinit before it is set throws.
     */
    companion object {
        lateinit var dataManager: DataManager
        lateinit var screen: () -> FragmentDownloads
    }
}
