/*
 * Loads a draw's HTML page through LotteryRewardViewModel and checks that a failed load leaves the
 * last page in place and sets the error event.
 */
package app.di.h0

import app.club.ClubServer
import app.club.now
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lottery rewards screen opens a draw's HTML page by its id. */
@RunWith(RobolectricTestRunner::class)
class LotteryRewardViewModelTest {

    private val club = ClubServer()

    @After
    fun close() = club.close()

    @Test
    fun aDrawOpensItsPageAndAnUnknownOneShowsNothing() {
        club.signIn("09121110001")
        val viewModel = LotteryRewardViewModel(club.dataManager, CompositeDisposable())
        viewModel.loadLotteryPage(ActionPair(null, null), "lottery")
        assertEquals("<p>One code for each month you buy.</p>", viewModel.pageData.now())
        viewModel.loadLotteryPage(ActionPair(null, null), "no-such-draw")
        // The unknown draw sets no new value, so the earlier page is still there.
        assertEquals("<p>One code for each month you buy.</p>", viewModel.pageData.now())
        assertEquals("no such page", viewModel.errorEvent.value?.message)
    }
}
