package app.di.g0

import app.club.ClubServer
import app.club.LotteryViewModel
import app.club.now
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leaderboard's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardViewModelTest {

    private val club = ClubServer()
    private val progress = ActionPair(null, null)

    @After
    fun close() = club.close()

    @Test
    fun theLeaderboardOrdersUsersByPointsPageByPage() {
        val top = club.signIn("09121110001")
        club.signIn("09121110004")
        for (friend in listOf("09351110002", "09351110003")) {
            club.signIn(friend)
            // Each friend uses the code right after signing in, so the code is used as that
            // friend; the null callbacks ignore the outcome.
            LotteryViewModel(club.dataManager, CompositeDisposable()).useInviteCode(progress, top.inviteCode, null, null)
        }
        val viewModel = LeaderBoardViewModel(club.dataManager, CompositeDisposable())
        viewModel.loadLeaderBoard(progress)
        val board = viewModel.leaderBoardLiveData.now()!!
        // The top user has 100 points (two invites at 50 each), each friend has 20, and the user
        // with no invite has 0.
        assertEquals(listOf(100, 20, 20, 0), board.map { it.point })
        assertEquals(listOf(1, 2, 3, 4), board.map { it.rank })
        // The top entry is the user who signed in with 09121110001, shown with its middle digits
        // masked.
        assertEquals("912****001", board.first().identity)
        // the next load asks for the next page, which is empty here
        viewModel.loadLeaderBoard(progress)
        assertEquals(emptyList<Any>(), viewModel.leaderBoardLiveData.now())
    }
}
