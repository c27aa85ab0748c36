/*
 * Robolectric tests drive FragmentContentDetails against a local backend from Launcher.start(),
 * showing the page through MainScreen and polling with MainScreen.waitFor until asynchronous loads
 * reach the bindings. The private helpers build on each other: open waits for the loaded title,
 * select picks a tab by its tag, and episodes, row and shown read the episodes dialog that
 * tapBackToSchool then walks through to a season-2 episode. Each test acts on views or calls page
 * methods directly, then asserts on bindings, fragment tags, started activities or toasts. The
 * @After method stops the server once each test ends.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.accounts.AccountManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountHelper
import app.databinding.AttachmentItemBinding2
import app.databinding.CommentItemBinding2
import app.di.detail.injection.EpisodesDialogFragment
import app.like.dialog.LikeDialogFragment
import app.ui.adapter.GenericBindingAdapter
import app.ui.adapter.SliderChildAdapter
import app.ui.category.CategoryListDialog
import app.ui.contentdetails.ContentDetailsBottomSheet
import com.quaretia.app.gapkids.R
import com.tonyodev.fetch2.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.collectionResponse.ContentCollection
import org.sollador.android.di.data.download.service.ServiceDownload
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.ui.fragment.home.FragmentHome

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentContentDetailsTest {

    /**
     * JUnit 4 builds a new test instance per test method, so every test starts its own server here
     * and stop ends it.
     */
    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    /**
     * Waits for binding.content's title to be non-null, so callers only touch the page after its
     * details have loaded.
     */
    private fun open(contentId: Int): FragmentContentDetails {
        val main = MainScreen.open(server)
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = contentId), "ot_test"))
        MainScreen.waitFor { page.binding.content?.title != null }
        return page
    }

    /**
     * Matches a tab by its tag, not its position, so the index can shift as tabs are added; first
     * throws NoSuchElementException if no tab has that tag yet.
     */
    private fun select(page: FragmentContentDetails, child: Int) =
        page.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!! }.first { it.tag == child }.select() }

    @Test
    fun thePageShowsTheContentWithItsEpisodesAndCast() {
        val page = open(201)
        assertEquals("Pebble Town", page.binding.content?.title)
        // The attachments are only read once the episode list's adapter holds at least one item.
        MainScreen.waitFor { (page.binding.twoButtonList.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals("A New Neighbour", page.attachments.first().title)
        // Pebble Town: the director 4, then the stars 1 and 3
        assertEquals(3, page.binding.castList.list.adapter?.itemCount)
        // a series opens on its episodes: the cast has its own tab; its first face opens the director's page
        select(page, 0)
        val list = page.binding.castList.list
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits before clicking it.
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image_actor)!!.performClick()
        MainScreen.idle()
        // The tag carries the id of the tapped face, which is 4 (the director) given the cast
        // order above.
        assertNotNull(page.requireActivity().supportFragmentManager.findFragmentByTag("Star-4"))
    }

    @Test
    fun aTemplateCommentIsSentAndAppearsInTheList() {
        val page = open(101)
        // With a null argument the dialog opens on a new comment; Launcher.dialog() then yields
        // the dialog it shows.
        page.showCommentDialog(null)
        MainScreen.idle()
        val dialog = Launcher.dialog()!!
        val templates = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_rv)!!
        MainScreen.waitFor { templates.findViewHolderForAdapterPosition(0) != null }
        templates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.comment_template_txt)!!.performClick()
        // The tapped template's text is copied into the edit box before submitting.
        assertEquals("I loved it!", dialog.findViewById<EditText>(R.id.comment_et)!!.text.toString())
        dialog.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        // One row in the comment list proves the submitted text came back from the server.
        MainScreen.waitFor { page.binding.recyclerProgress.recyclerView.adapter?.itemCount == 1 }
        // the comment's spoiler mark reports it to the server
        select(page, 3)
        val row = page.binding.recyclerProgress.recyclerView
        MainScreen.waitFor { row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_spoil)!!.performClick()
        // Passes once the toast shows the text the app gives after the server accepts the spoiler
        // report.
        MainScreen.waitFor { ShadowToast.getTextOfLatestToast() == "ثبت شد" }
    }

    @Test
    fun aPlainCommentClosesTheDialogAndItsLikeAndDislikeUpdateItsRow() {
        val page = open(102)
        page.showCommentDialog(null)
        MainScreen.idle()
        val dialog = Launcher.dialog()!!
        dialog.findViewById<EditText>(R.id.comment_et)!!.setText("Will the fox come back?")
        dialog.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // Both conditions must hold together: the dialog closed and the new comment listed.
        MainScreen.waitFor { !dialog.isShowing && page.binding.recyclerProgress.recyclerView.adapter?.itemCount == 1 }
        select(page, 3)
        val list = page.binding.recyclerProgress.recyclerView
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // row() fetches the holder and its binding again on every call, so each check reads the
        // row as it is currently bound rather than a stale binding.
        fun row() = DataBindingUtil.getBinding<CommentItemBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Will the fox come back?", row().comment?.comment)
        row().badgeImage.performClick() // like
        MainScreen.waitFor { row().likeCountText.text.toString() == "+1" }
        row().avatarImage.performClick() // dislike
        // Worked example: the like turns the count into "+1"; the dislike brings it back to "+0"
        // while disLikeCount becomes 1.
        MainScreen.waitFor { row().likeCountText.text.toString() == "+0" && row().comment?.disLikeCount == 1 }
    }

    /** Opens the [page]'s episodes dialog and waits for its [rows] (title and length). */
    private fun episodes(page: FragmentContentDetails, vararg rows: String): EpisodesDialogFragment {
        // firstButton opens the dialog that the page adds to its childFragmentManager under the
        // tag "EpisodesDialog".
        page.binding.twoButtonList.firstButton.performClick()
        MainScreen.idle()
        val episodes = page.childFragmentManager.findFragmentByTag("EpisodesDialog") as EpisodesDialogFragment
        // Compares the whole visible list in order, so an extra, missing or reordered episode
        // keeps the wait going.
        MainScreen.waitFor { shown(episodes) == rows.toList() }
        return episodes
    }

    /**
     * getChildAt counts laid-out children, so position is a visible child index; it matches the
     * adapter position only while the list is unscrolled. The !! fails if the child has no data
     * binding.
     */
    private fun row(episodes: EpisodesDialogFragment, position: Int) =
        DataBindingUtil.getBinding<AttachmentItemBinding2>(episodes.binding.recyclerView.getChildAt(position))!!

    private fun shown(episodes: EpisodesDialogFragment) =
        (0 until episodes.binding.recyclerView.childCount).map { "${row(episodes, it).labelThird.text} ${row(episodes, it).labelSecond.text}".trim() }

    /** Pebble Town's episodes dialog, its season button, season 2, and a finger on the title of its first episode. */
    private fun tapBackToSchool(page: FragmentContentDetails) {
        val episodes = episodes(page, "A New Neighbour 12m", "The Lost Kite 11m", "Rainy Day 11m")
        // actionButton opens the season picker as a CategoryListDialog in the episodes dialog's
        // childFragmentManager.
        episodes.binding.actionButton.performClick()
        MainScreen.idle()
        val seasons = episodes.childFragmentManager.findFragmentByTag("fragmentListCategory") as CategoryListDialog
        assertEquals(2, seasons.binding.list.adapter!!.itemCount)
        // Index 1 is the second of the two seasons.
        MainScreen.click(seasons.binding.list, 1)
        MainScreen.waitFor { shown(episodes) == listOf("Back to School 12m", "The Big Race 11m") }
        // the row takes the tap
        val title = row(episodes, 0).labelThird
        // x is half the title's width, which lands on the title only while it starts at the row's
        // left edge; y adds the title's top within its parent to that parent's top, giving the
        // title's centre in the row's coordinates when the parent sits directly in the row.
        val x = title.width / 2f
        val y = title.top + (title.parent as View).top + title.height / 2f
        // A down followed by an up at the same point is delivered as a tap to the row itself, not
        // to the title view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            episodes.binding.recyclerView.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun aPaidEpisodeOfTheSecondSeasonAsksForASubscriptionAndPlaysOnceSubscribed() {
        val page = open(201)
        val app = RuntimeEnvironment.getApplication()
        // Clearing first means the later null check sees only activities started by this flow.
        shadowOf(app).clearNextStartedActivities()
        tapBackToSchool(page)
        MainScreen.waitFor { Launcher.dialog()?.findViewById<View>(R.id.btn_subscribe) != null }
        // The subscription prompt opens instead of the player, so no activity has started.
        assertNull(shadowOf(app).nextStartedActivity)
        Launcher.dialog()!!.findViewById<View>(R.id.btn_close)!!.performClick()
        // the page now shows season 2, and its episodes dialog opens on it
        episodes(page, "Back to School 12m", "The Big Race 11m").dismiss()

        // Redeems a gift code with the stored auth token; the fresh page below then waits for
        // content.available to become true.
        Launcher.post(server, "api/v1.0/UseGiftCode", "{\"GiftCode\":\"GIFT-1001\"}", AccountHelper(app, AccountManager.get(app)).authToken)
        // A new page instance under its own tag loads the details again, now reflecting the
        // subscription.
        val subscribed = MainScreen.show(page.requireActivity() as ActivityMain, FragmentContentDetails.newInstance(Content(contentId = 201), "ot_test"),
            "FragmentContentDetails-201")
        MainScreen.waitFor { subscribed.binding.content?.available == true }
        tapBackToSchool(subscribed)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        MainScreen.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val player = shadowOf(app).nextStartedActivity
        assertEquals(ActivityVideoPlayer::class.java.name, player.component?.className)
        // Worked example: season 2 and its first episode were picked, and the extras hold 1 and 0,
        // so both numbers are zero-based.
        assertEquals(1 to 0, player.getIntExtra("_EXTRA.SEASON_NO", -1) to player.getIntExtra("_EXTRA.EPISODE_NO", -1))
    }

    @Test
    fun aReportOfTheContentIsSentWithTheChosenType() {
        val page = open(101)
        // A tap on likeCountText opens an AlertDialog listing the report types.
        page.binding.likeCountText.performClick()
        MainScreen.waitFor { Launcher.dialog() is AlertDialog }
        val types = (Launcher.dialog() as AlertDialog).listView
        assertEquals(4, types.count) // the server's report types
        // Position 3 is the fourth and last type; no view and id 0 are passed, as the list only
        // needs the position.
        types.performItemClick(null, 3, 0L)
        MainScreen.waitFor { ShadowToast.getTextOfLatestToast() == "ثبت شد" }
    }

    @Test
    fun theCollectionAndRelatedTabsListOtherContentsThatOpen() {
        val page = open(101)
        val tabs = page.binding.tabLayout
        // Tabs with tags 2 and 5 appear only after their data loads, so the test waits for both
        // before reading the lists.
        MainScreen.waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag }.containsAll(listOf(2, 5)) }
        @Suppress("UNCHECKED_CAST")
        val collection = (page.binding.listContainer.recyclerView.adapter as GenericBindingAdapter<ContentCollection, *>).items!!
        assertEquals(listOf(101, 102), collection.map { it.contentId }) // the Fox Films
        // related: 102 shares the most with 101 (two categories, a star and the director)
        select(page, 2)
        val related = page.binding.listProgress.list
        MainScreen.waitFor { related.findViewHolderForAdapterPosition(0) != null }
        // Tapping lyt_root of the first related card opens content 102, which the assertion finds
        // by its preview tag.
        related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lyt_root)!!.performClick()
        MainScreen.idle()
        // the server's content settings (stored by the splash) open a film in the preview sheet
        assertNotNull(page.requireActivity().supportFragmentManager.findFragmentByTag("FragmentContentDetails-Preview-102"))
    }

    @Test
    fun aHomeCardOpensTheSheetForAFilmAndThePageForASeries() {
        val main = MainScreen.open(server) // the server's content settings, stored by the splash, turn the sheet on
        val home = main.supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT") as FragmentHome
        // Position 1 of the home list holds the row of cards used here; its holder exists only
        // once laid out.
        MainScreen.waitFor { home.binding.rvContents.findViewHolderForAdapterPosition(1) != null }
        val cards = home.binding.rvContents.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_contents_child_bg)!!
        // as? keeps the wait from throwing while the adapter is not yet set.
        MainScreen.waitFor { (cards.adapter as? SliderChildAdapter)?.currentList?.isNotEmpty() == true }
        val rows = (cards.adapter as SliderChildAdapter).currentList
        // Scrolls first because a holder exists only for laid-out positions; indexOf finds the
        // card by equality, and the card always comes from rows.
        fun tap(content: Content) {
            val position = rows.indexOf(content)
            cards.scrollToPosition(position)
            MainScreen.waitFor { cards.findViewHolderForAdapterPosition(position) != null }
            cards.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.lyt_root)!!.performClick()
            MainScreen.idle()
        }
        // first throws if the row holds no film, or below no series, so the test needs both kinds
        // in the row.
        val film = rows.first { !it.isSeriesType() }
        tap(film)
        val sheet = main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-Preview-${film.contentId}") as ContentDetailsBottomSheet
        // A non-empty attachmentList shows that the sheet replaced the card's data with the full
        // details.
        MainScreen.waitFor { sheet.binding.content?.attachmentList?.isNotEmpty() == true } // the details from the server
        val series = rows.first { it.isSeriesType() }
        tap(series)
        // A series skips the sheet and opens the full page under its own tag.
        assertTrue(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-${series.contentId}") is FragmentContentDetails)
    }

    @Test
    fun resumeOnThePageContinuesADownloadPausedFromItsNotification() {
        val page = open(103)
        val dialog = MainScreen.openDownload(page, page.binding.downloadProgress)
        val status = page.binding.downloadProgress.findViewById<View>(R.id.img_download_status)!!
        // All steps that need the download still running stay inside the block; releasing the lock
        // lets the download continue.
        synchronized(server) { // the stand-in answers nothing while this is held: the download stays running
            dialog.binding.firstButton.performClick()
            // contentDownloadId becomes non-null once the download row is saved.
            MainScreen.waitFor { page.buildDownloadEntity()?.contentDownloadId != null }
            val id = page.buildDownloadEntity()!!.contentDownloadId!!
            // the row is saved before the download is queued; the notification that holds Pause comes once it is
            MainScreen.waitFor { shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.any { it.getIntExtra("_EXTRA.NEW_NOTIFICATION_ID", -1) == id } }
            val pause = ServiceDownload.createActionIntent(page.requireContext(), "_ACTION.PAUSE", id)
            // Runs the service directly with the pause intent as start id 1, the way a tap on the
            // notification action would deliver it.
            Robolectric.buildService(ServiceDownload::class.java, pause).create().startCommand(0, 1)
            MainScreen.waitFor { status.visibility == View.VISIBLE } // the pause mark
        }
        // Resume is chosen only after the lock is released, so the download can then reach
        // COMPLETED.
        status.performClick()
        MainScreen.pickMenu("Resume")
        MainScreen.waitFor { page.buildDownloadEntity()?.status == Status.COMPLETED.value }
    }

    @Test
    fun anEpisodeDownloadsFromItsRow() {
        val page = open(203)
        val rows = page.binding.twoButtonList.recyclerView
        // Content 203 lists two episode rows; the second is scrolled into view so its holder
        // exists.
        MainScreen.waitFor { rows.adapter?.itemCount == 2 }
        rows.scrollToPosition(1)
        MainScreen.waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        // The download dialog opens from the second row's own progress view.
        MainScreen.openDownload(page, rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.download_progress_view)!!)
            .binding.firstButton.performClick()
        MainScreen.waitFor { page.viewModel?.findDownloadedContent(203, 0, 1)?.status == Status.COMPLETED.value } // season 1, episode 2
    }

    @Test
    fun aLikeChangesTheCount() {
        val page = open(102)
        // A null content or count is read as 0, so the check expects exactly one more than before.
        val before = page.content?.likeCount ?: 0
        // logoImage opens the dialog that the next line finds under the tag "LikeDialog".
        page.binding.logoImage.performClick()
        MainScreen.idle()
        (page.childFragmentManager.findFragmentByTag("LikeDialog") as LikeDialogFragment).likeCallback!!.invoke()
        MainScreen.waitFor { page.content?.likeCount == before + 1 }
    }

    @Test
    fun aGuestIsSentToLoginInsteadOfPlayingAPaidFilm() {
        val main = MainScreen.open(server)
        val app = RuntimeEnvironment.getApplication()
        // The user mode is set to GUEST before the page is shown.
        AccountHelper(app, AccountManager.get(app)).setUserData(app.getString(R.string.userMode), "GUEST")
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = 101), "ot_test"))
        MainScreen.waitFor { page.binding.content?.title != null }
        // Clearing here leaves only the activity that the play tap starts.
        shadowOf(app).clearNextStartedActivities()
        repeat(20) { MainScreen.idle() } // the play button ignores taps in the first second after boot (SafeClickListener)
        // divider is the play button the comment above refers to; a guest tap leads to the login
        // activity.
        page.binding.divider.performClick()
        MainScreen.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ActivityLogin::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
