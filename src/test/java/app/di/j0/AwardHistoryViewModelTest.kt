/*
 * Builds a points wallet from eleven invites and a purchase history from a gift code, then reads
 * both through AwardHistoryViewModel.
 */
package app.di.j0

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

/** The award history: the points wallet, page by page, and the points for packages bought. */
@RunWith(RobolectricTestRunner::class)
class AwardHistoryViewModelTest {

    private val club = ClubServer()
    private val progress = ActionPair(null, null)

    @After
    fun close() = club.close()

    @Test
    fun theWalletListsThePointTransactions() {
        val inviter = club.signIn("09121110001")
        // Numbers 2 to 12 give eleven friends; "%04d" pads each number to four digits, as in
        // 09351110002.
        for (friend in (2..12).map { "0935111%04d".format(it) }) {
            club.signIn(friend)
            LotteryViewModel(club.dataManager, CompositeDisposable()).useInviteCode(progress, inviter.inviteCode, null, null)
        }
        club.signIn("09121110001")
        val viewModel = AwardHistoryViewModel(club.dataManager, CompositeDisposable())
        viewModel.loadWalletPages(progress, progress)
        val first = viewModel.walletLiveData.now()!!
        // Eleven transactions at 10 per page make 2 pages.
        assertEquals(2, first.totalPages)
        assertEquals(10, first.walletModel!!.transactionList!!.size)
        // 11 invites at 50 points each give 550.
        assertEquals(550.0, first.walletModel!!.balance)
        viewModel.requestPage(1)
        // Page index 1 is the second page, which holds the eleventh transaction.
        assertEquals(listOf(50.0), viewModel.walletLiveData.now()!!.walletModel!!.transactionList!!.map { it.amount })
    }

    @Test
    fun theSubscriptionHistoryHasThePointsOfThePackageBought() {
        club.signIn("09121110001")
        club.useGiftCode("GIFT-3003")
        val viewModel = AwardHistoryViewModel(club.dataManager, CompositeDisposable())
        viewModel.loadLottery(progress)
        val points = viewModel.lotteryLiveData.now()!!
        // One package was bought, worth 3 points, which is also the total.
        assertEquals(listOf(3), points.pointList!!.map { it.buyPackage })
        assertEquals(3, points.total)
    }
}
