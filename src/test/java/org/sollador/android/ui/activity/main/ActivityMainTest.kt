/*
 * Tests the main screen end to end under Robolectric. Each test first calls start, which builds a
 * BackendServer from a catalogue JSON it edits. It then signs in through Launcher or as a guest,
 * runs the splash to get the intent the splash would start, and builds ActivityMain from that
 * intent. The home tab's FragmentHome is found by its tag and driven through its RecyclerView,
 * sheets, dialogs and back presses. Screens load from the server asynchronously, so results are
 * polled with waitFor, and pending main-looper work is run with idle.
 */
package org.sollador.android.ui.activity.main

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountHelper
import app.databinding.recycler.MultiLayoutAdapter
import app.di.network.NetworkModule
import app.feature.detail.ContinueWatchDialogFragment
import app.ui.category.CategoryListDialog
import com.bluelinelabs.logansquare.LoganSquare
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.sollador.android.MainScreen
import org.sollador.android.MainScreen.idle
import org.sollador.android.MainScreen.waitFor
import org.sollador.android.Launcher
import org.sollador.android.core.model.User
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.ui.adapter.AdapterFirstPage
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails
import org.sollador.android.ui.fragment.home.FragmentHome
import server.BackendServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ActivityMainTest {

    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun homeShowsTheSectionsAndBannersInOrderAndLoadsTheNextPageOnScroll() {
        // Twelve sections of three films each, so the home needs more than one page.
        start(sections = 12)
        Launcher.signIn(server, "09121234567")
        val home = home(openMain(Launcher.runSplash()!!))
        val list = home.binding.rvContents
        val adapter = list.adapter as AdapterFirstPage
        // More than one entry means the sections have arrived after the banner entry.
        waitFor { adapter.currentList.size > 1 }

        // a banner of the home position on top, then the first page's sections in the server's order
        assertEquals(200, adapter.currentList[0].sectionTemplateId)
        assertEquals(2, adapter.currentList[0].banner?.position)
        // The first page holds eight sections, so entries 1 to 8 are Section 1 to Section 8.
        assertEquals((1..8).map { "Section $it" }, adapter.currentList.drop(1).map { it.title })

        // Jumps to the last item and lays it out, then scrolls 50 pixels further so the list sees
        // a scroll at its end before the next page is awaited.
        list.scrollToPosition(adapter.itemCount - 1)
        idle()
        list.scrollBy(0, 50)
        // The second page is appended, so sections 9 to 12 sit at index 9 onward, after the banner
        // and the first eight.
        waitFor { adapter.currentList.size > 9 }
        assertEquals((9..12).map { "Section $it" }, adapter.currentList.drop(9).map { it.title })
    }

    @Test
    fun theSeriesSectionListsItsSeriesAndItsPlayButtonAndCardsOpenThem() {
        start()
        Launcher.signIn(server, "09121234567")
        val main = openMain(Launcher.runSplash()!!)
        val list = home(main).binding.rvContents
        val adapter = list.adapter as AdapterFirstPage
        // The Series section must hold more than one series, so the play button's choice of the
        // second card can be told apart from the first.
        waitFor { adapter.currentList.any { it.title == "Series" } }
        val position = adapter.currentList.indexOfFirst { it.title == "Series" }
        val series = adapter.currentList[position].contentSummaryRows
        assertTrue(series.size > 1 && series.all { it.isSeriesType() })
        list.scrollToPosition(position)
        // A view holder exists only once the list has laid out that position, so the scroll has to
        // be awaited.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val header = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The section's own horizontal list of cards, inside its view holder.
        val row = header.findViewById<RecyclerView>(R.id.rv_contents)!!
        // Waits until every series is bound and the first card has a non-zero height before it is
        // clicked.
        waitFor { row.adapter?.itemCount == series.size && (row.getChildAt(0)?.height ?: 0) > 0 }
        row.getChildAt(0).performClick() // a card opens its series
        idle()
        // Details fragments are tagged FragmentContentDetails- followed by the content id, so the
        // tag names the content that opened.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-${series[0].contentId}"))
        // With the second card first in view, the header's play button must open series[1] rather
        // than the first card's content.
        row.scrollToPosition(1)
        waitFor { (row.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        header.findViewById<View>(R.id.btn_play)!!.performClick()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-${series[1].contentId}"))
    }

    @Test
    fun aDeepLinkOpensTheContentItNames() {
        start()
        Launcher.signIn(server, "09121234567")
        // The splash intent gets a link whose last segment, 201, is the id the details fragment's
        // tag must end with.
        val intent = Launcher.runSplash()!!.setData(Uri.parse("https://media-app.example/1/2/201"))
        val main = openMain(intent)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-201"))
    }

    @Test
    fun thePlayGateSendsAGuestToLogin() {
        start()
        signInAsGuest()
        val home = home(openMain(Launcher.runSplash()!!))
        // Earlier started activities are cleared so the peek below sees only what the play gate
        // starts; peek leaves the intent for the read that follows.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        home.playContentFor(Content(contentId = 101)) // a film that is not free
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(ActivityLogin::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun theHomeBannersOpenTheirContentOrTheSubscriptionScreen() {
        start()
        Launcher.signIn(server, "09121234567")
        val home = home(openMain(Launcher.runSplash()!!))
        // Waits until the home holds the banner sections sent by the server.
        waitFor { home.bannerSectionsData.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        // the banner on top is picked at random: each banner goes to the handler a tap on it calls
        fun tap(action: Int): Intent? {
            // Cleared first, so the value returned is only what this banner's action started, or
            // null when it opened a fragment instead.
            shadowOf(app).clearNextStartedActivities()
            // Picks the banner whose action Id matches; first throws if the server sent none with
            // that action.
            val banner = home.bannerSectionsData.map { it.banner!! }.first { it.bannerAction?.Id == action }
            // Calls the ad provider's banner handler directly, as a tap would; the home's id
            // passed here is the value the details tag below is built from.
            home.viewModel!!.dataManager.homeAdManager.getAdProvider().showBannerAction(home.requireActivity(), banner, home.id, "home", null)
            idle()
            return shadowOf(app).nextStartedActivity
        }
        // Action 2 opens a details fragment rather than an activity, so the returned intent is
        // ignored and the fragment is found by tag.
        tap(2)
        val details = home.parentFragmentManager.findFragmentByTag("FragmentContentDetails-${home.id}") as FragmentContentDetails
        // Waits for the details to load the banner's content from the server.
        waitFor { details.binding.content?.title == "Pebble Town" }

        // Action 1 starts the subscription screen, which is built from that intent to check that
        // its packages load.
        val subscribe = tap(1)!!
        assertEquals(ActivitySubscription::class.java.name, subscribe.component?.className)
        val screen = Robolectric.buildActivity(ActivitySubscription::class.java, subscribe).setup().get()
        @Suppress("UNCHECKED_CAST")
        val packages = (screen.binding.recycler.adapter as MultiLayoutAdapter<GetPackageResponse, *>).items!!
        waitFor { packages.any { it.packageName == "One month" } }
        assertEquals("WELCOME10", tap(4)!!.getStringExtra("_EXTRA.DISCOUNT_CODE")) // the stand-in's discount banner
    }

    @Test
    fun theContinueRowsSheetLikesDislikesAndOpensTheContent() {
        start()
        Launcher.signIn(server, "09121234567")
        val home = home(openMain(Launcher.runSplash()!!))
        val adapter = home.binding.rvContents.adapter as AdapterFirstPage
        // Finds the first section with template 3, whose cards carry a details button that opens
        // the continue sheet.
        waitFor { adapter.currentList.any { it.sectionTemplateId == 3 } }
        val row = adapter.currentList.indexOfFirst { it.sectionTemplateId == 3 }
        home.binding.rvContents.scrollToPosition(row)
        waitFor { home.binding.rvContents.findViewHolderForAdapterPosition(row) != null }
        val cards = home.binding.rvContents.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.rv_content_child)!!
        waitFor { cards.findViewHolderForAdapterPosition(0) != null }
        // The first card's details button opens the sheet in the home's child fragment manager.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.details_button)!!.performClick()
        idle()
        val sheet = home.childFragmentManager.findFragmentByTag("FragmentBottomSheetContinueToWatchDialog") as ContinueWatchDialogFragment
        sheet.binding.likeButton.performClick()
        // Counts change asynchronously, hence waitFor; a dislike after a like takes the like back,
        // leaving 0 likes and 1 dislike.
        waitFor { sheet.content?.likeCount == 1 }
        sheet.binding.dislikeButton.performClick()
        waitFor { sheet.content?.disLikeCount == 1 && sheet.content?.likeCount == 0 }
        sheet.binding.watchButton.performClick()
        idle()
        // Watch opens details in the home's parent fragment manager, under a tag that ends with
        // the sheet content's id.
        assertTrue(home.parentFragmentManager.fragments.any { it.tag!!.startsWith("FragmentContentDetails-") && it.tag!!.endsWith("${sheet.content?.contentId}") })
    }

    @Test
    fun aCategoryPickListsThatCategoryAndBackShowsTheWholeHome() {
        start()
        Launcher.signIn(server, "09121234567")
        val main = openMain(Launcher.runSplash()!!)
        val home = home(main)
        val adapter = home.binding.rvContents.adapter as AdapterFirstPage
        // Banner entries are left out, since the banner on top is picked at random and would make
        // two title lists differ.
        fun titles() = adapter.currentList.filter { it.banner == null }.map { it.title }
        fun contents() = adapter.currentList.flatMap { it.contentSummaryRows }
        // Waiting for no request in progress makes whole the complete home and not a partly loaded
        // one.
        waitFor { titles().isNotEmpty() && home.viewModel?.isRequestInProgress() == false }
        val whole = titles()
        home.binding.txtNavMovies.performClick()
        // The sub-category link shows once Movies has been picked and its request has ended.
        waitFor { home.binding.txtSubCategory.visibility == View.VISIBLE && home.viewModel?.isRequestInProgress() == false }
        home.binding.txtSubCategory.performClick()
        idle()
        val subCategories = home.childFragmentManager.findFragmentByTag("bottomNavigationDrawer") as CategoryListDialog
        MainScreen.click(subCategories.binding.list, 4) // the films' fourth category: Music
        // Waits until the list is non-empty and every content carries category id 64, so no
        // unfiltered row is left.
        waitFor { contents().isNotEmpty() && contents().all { c -> c.categories!!.any { it?.categoryId == 64 } } }

        // Back from a category view does not leave the screen; it reloads the whole home, whose
        // titles must match the first list.
        main.onBackPressed()
        waitFor { titles() == whole }
    }

    @Test
    fun twoBackPressesOnHomeLeave() {
        start()
        Launcher.signIn(server, "09121234567")
        val main = openMain(Launcher.runSplash()!!)
        // The home must be showing content before back is pressed.
        waitFor { home(main).binding.rvContents.adapter!!.itemCount > 0 }
        // The first press only warns; the second finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPaidFilmShowsTheNoSubscriptionDialogAndPlaysOnceSubscribed() {
        start()
        Launcher.signIn(server, "09121234567")
        val home = home(openMain(Launcher.runSplash()!!))
        waitFor { home.binding.rvContents.adapter!!.itemCount > 0 } // the film is tapped once the home shows
        home.playContentFor(Content(contentId = 101)) // a film that is not free
        // the no-subscription dialog among those on screen: a dialog shown after it would be the latest one
        fun noSubscription() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_subscribe) != null }
        waitFor { noSubscription() != null }
        // Closed so the dialog no longer counts as showing when the film is played again.
        noSubscription()!!.findViewById<View>(R.id.btn_close)!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        // Redeems a gift code directly on the server with the user's token, which subscribes the
        // account without going through the screens.
        Launcher.post(server, "api/v1.0/UseGiftCode", "{\"GiftCode\":\"GIFT-1001\"}", AccountHelper(app, AccountManager.get(app)).authToken)
        shadowOf(app).clearNextStartedActivities()
        // The same film now passes the gate and starts the video player.
        home.playContentFor(Content(contentId = 101))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ActivityVideoPlayer::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The stand-in with its catalogue, the home page's menus allowed, and [sections] sections of films when given. */
    private fun start(sections: Int = 0) {
        // Reads the shared catalogue relative to the working directory and edits the parsed copy
        // only, so the file on disk never changes.
        val catalogue = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonObject
        val permissions = catalogue.getAsJsonArray("permissions")
        // The home reads these entries to choose its menus: three top items, a hidden Platforms
        // entry with no items, and one middle item.
        permissions.add(permission("TopMenu", true, "Movies", "Series", "Kids"))
        permissions.add(permission("Platforms", false))
        permissions.add(permission("MiddleMenu", true, "MyList"))
        // With sections above 0, Gson's add replaces the catalogue's sections member and does not
        // merge with it; each numbered section holds films 101, 102 and 103. With 0, the file's
        // own sections stay.
        if (sections > 0) {
            val all = JsonArray()
            for (i in 1..sections) all.add(JsonObject().apply {
                addProperty("id", i); addProperty("title", "Section $i"); addProperty("type", 1); addProperty("template", 1)
                add("contents", JsonParser.parseString("[101, 102, 103]"))
            })
            catalogue.add("sections", all)
        }
        // Written to a temporary file that is deleted when the JVM exits, since BackendServer is
        // given a path.
        val file = File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        server = BackendServer(0, file.toPath())
        // Points the app at the new server through the NetworkModule property key.
        System.setProperty(NetworkModule.BACKEND_URL, server.baseUrl())
    }

    /**
     * With no items, Items is an empty array rather than missing.
     */
    private fun permission(title: String, visible: Boolean, vararg items: String) = JsonObject().apply {
        addProperty("Title", title)
        addProperty("IsVisible", visible)
        add("Items", JsonArray().apply { items.forEach { add(it) } })
    }

    private fun signInAsGuest() {
        // Logs in as a guest directly on the server, with no token, and parses the response's
        // Result object into a User.
        val result = JsonParser.parseString(Launcher.post(server, "api/v3.1/Account/LoginGuest", "{}", null)).asJsonObject.get("Result")
        val user = LoganSquare.parse(result.toString(), User::class.java)
        val app = RuntimeEnvironment.getApplication()
        val account = AccountHelper(app, AccountManager.get(app))
        // Robolectric's AccountManager takes no null user data, which a guest (no mobile, no avatar) has
        account.saveAccount(user.apply { phoneNo = phoneNo ?: ""; userName = userName ?: ""; avatarUrl = avatarUrl ?: "" }, "*#guest")
        // Marks the stored account as a guest, which the play gate test relies on.
        account.setUserData(app.getString(R.string.userMode), "GUEST")
    }

    private fun openMain(intent: Intent): ActivityMain {
        // Fails early if the splash chose another screen, such as login.
        assertEquals(ActivityMain::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()
        // Runs the work posted while the activity started, so the home fragment has been added
        // before home looks it up.
        idle()
        return main
    }

    private fun home(main: ActivityMain): FragmentHome {
        // The main activity keeps its current tab fragment under this tag.
        val home = main.supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
        assertTrue("the home tab is shown first", home is FragmentHome)
        return home as FragmentHome
    }
}
