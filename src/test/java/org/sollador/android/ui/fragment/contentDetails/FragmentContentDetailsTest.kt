package org.sollador.android.ui.fragment.contentDetails

import android.accounts.AccountManager
import android.widget.EditText
import app.account.AccountHelper
import app.like.dialog.LikeDialogFragment
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.login.ActivityLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentContentDetailsTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    private fun open(contentId: Int): FragmentContentDetails {
        val main = MainScreen.open(server)
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = contentId), "ot_test"))
        MainScreen.waitFor { page.binding.content?.title != null }
        return page
    }

    @Test
    fun thePageShowsTheContentWithItsEpisodesAndCast() {
        val page = open(201)
        assertEquals("Pebble Town", page.binding.content?.title)
        MainScreen.waitFor { (page.binding.twoButtonList.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals("A New Neighbour", page.attachments.first().title)
        // Pebble Town: the director 4, then the stars 1 and 3
        assertEquals(3, page.binding.castList.list.adapter?.itemCount)
        // a series opens on its episodes: the cast has its own tab; its first face opens the director's page
        page.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!! }.first { it.tag == 0 }.select() }
        val list = page.binding.castList.list
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image_actor)!!.performClick()
        MainScreen.idle()
        assertNotNull(page.requireActivity().supportFragmentManager.findFragmentByTag("Star-4"))
    }

    @Test
    fun aTemplateCommentIsSentAndAppearsInTheList() {
        val page = open(101)
        page.showCommentDialog(null)
        MainScreen.idle()
        val dialog = Launcher.dialog()!!
        val templates = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_rv)!!
        MainScreen.waitFor { templates.findViewHolderForAdapterPosition(0) != null }
        templates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.comment_template_txt)!!.performClick()
        assertEquals("I loved it!", dialog.findViewById<EditText>(R.id.comment_et)!!.text.toString())
        dialog.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        MainScreen.waitFor { page.binding.recyclerProgress.recyclerView.adapter?.itemCount == 1 }
    }

    @Test
    fun aLikeChangesTheCount() {
        val page = open(102)
        val before = page.content?.likeCount ?: 0
        page.binding.logoImage.performClick()
        MainScreen.idle()
        (page.childFragmentManager.findFragmentByTag("LikeDialog") as LikeDialogFragment).likeCallback!!.invoke()
        MainScreen.waitFor { page.content?.likeCount == before + 1 }
    }

    @Test
    fun aGuestIsSentToLoginInsteadOfPlayingAPaidFilm() {
        val main = MainScreen.open(server)
        val app = RuntimeEnvironment.getApplication()
        AccountHelper(app, AccountManager.get(app)).setUserData(app.getString(R.string.userMode), "GUEST")
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = 101), "ot_test"))
        MainScreen.waitFor { page.binding.content?.title != null }
        shadowOf(app).clearNextStartedActivities()
        repeat(20) { MainScreen.idle() } // the play button ignores taps in the first second after boot (SafeClickListener)
        page.binding.divider.performClick()
        MainScreen.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ActivityLogin::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
