/*
 * Checks UserActFragment against the local backend. A comment and a favourite made through the
 * app's own network routers appear in the fragment's comment list and act list, and tapping a
 * comment's row fetches its answer. The test reads the adapters' items directly and waits with
 * MainScreen.waitFor, because the lists fill from network replies.
 */
package app.useract

import app.databinding.CommentItemBase
import app.databinding.recycler.BindingViewHolder
import app.databinding.recycler.MultiLayoutAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.request.AddCommentRequest
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.Comments
import org.sollador.android.model.response.History

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class UserActFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun myCommentsAndActsFillTheTwoTabsAndACommentShowsItsAnswer() {
        val main = MainScreen.open(server)
        // The requests go through the app's own routers as the signed-in user, and blockingGet
        // waits for each reply before the fragment is shown.
        val network = main.viewModel!!.dataManager.networkManager
        network.commentRouter().addComment(Request(AddCommentRequest(comment = "What a fox!", contentId = 101))).blockingGet()
        network.contentRouter().addFavorite(Request(AddToFavoritesRequest(requestId = 102))).blockingGet()

        val acts = MainScreen.show(main, UserActFragment.newInstance())
        val commentList = acts.binding.contentState.recycler
        val actList = acts.binding.appBar.listView
        // The act list must hold more than one row: both the comment on 101 and the favourite on
        // 102.
        MainScreen.waitFor { (commentList.adapter?.itemCount ?: 0) > 0 && (actList.adapter?.itemCount ?: 0) > 1 }
        @Suppress("UNCHECKED_CAST")
        val comments = (commentList.adapter as MultiLayoutAdapter<Comments, *>).items!!
        assertEquals(listOf("What a fox!"), comments.map { it.text })
        // The favourite on 102, made last, is expected before the comment on 101.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(102, 101), (actList.adapter as MultiLayoutAdapter<History, *>).items!!.map { it.contentId })

        // an answer to the comment is fetched when the comment's row is tapped
        network.commentRouter().addComment(Request(AddCommentRequest(comment = "Thank you!", contentId = 101, parentId = comments[0].id))).blockingGet()
        // The row must be laid out before its binding can be clicked.
        MainScreen.waitFor { commentList.findViewHolderForAdapterPosition(0) != null }
        ((commentList.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as CommentItemBase).actionLayout.performClick()
        // The answer is filled into the same Comments item, so the test polls that item rather
        // than the adapter.
        MainScreen.waitFor { comments[0].reply != null }
        // The expected reply puts the answer's text in parentheses after a fixed label.
        assertEquals("مدیر سایت :( Thank you! )", comments[0].reply)
    }
}
