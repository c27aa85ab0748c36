package app.club

import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.sollador.android.model.response.appMessage.AppMessageDetail

/** The club hub (ClubFragment's LotteryViewModel) and its invite-code dialog against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {

    private val club = ClubServer()
    /**
     * A progress pair with no actions: the view model gets a listener, but nothing is shown.
     */
    private val progress = ActionPair(null, null)

    @After
    fun close() = club.close()

    /**
     * Points still usable are total minus spent; for example, a total of 50 with 0 spent gives 50.
     */
    private fun joiningPoints(viewModel: LotteryViewModel): Int {
        viewModel.loadJoiningPointsSummary(progress)
        return viewModel.getJoiningPointsSummary().now()!!.run { totalPoint!! - spentPoint!! }
    }

    @Test
    fun usingAnInviteCodeAddsPointsToBothUsers() {
        val inviter = club.signIn("09121110001")
        // The invitee signs in last, so the code below is used as that account.
        club.signIn("09351110002")
        val viewModel = LotteryViewModel(club.dataManager, CompositeDisposable())
        var message: AppMessageDetail? = null
        viewModel.useInviteCode(progress, inviter.inviteCode, { message = it }, { throw AssertionError(it) })
        assertTrue(message!!.body!!.contains("20"))
        assertEquals(20, joiningPoints(viewModel))
        assertEquals(false, viewModel.getJoiningPointsSummary().value!!.canUseInviteCode)
        club.signIn("09121110001")
        // With the inviter signed back in, the same view model reports the inviter's balance: 50,
        // against the invitee's 20.
        assertEquals(50, joiningPoints(viewModel))
    }

    @Test
    fun aRefusedCodeReachesTheErrorCallbackAndAddsNothing() {
        val me = club.signIn("09121110001")
        val viewModel = LotteryViewModel(club.dataManager, CompositeDisposable())
        val errors = mutableListOf<String>()
        viewModel.useInviteCode(progress, me.inviteCode, { throw AssertionError("accepted") }, { errors += it })
        viewModel.useInviteCode(progress, "NO-SUCH-CODE", { throw AssertionError("accepted") }, { errors += it })
        // Errors come back in call order: the own-code refusal first, the unknown-code refusal
        // second.
        assertEquals(listOf("this is your own invite code", "the invite code is not valid"), errors)
        assertEquals(0, joiningPoints(viewModel))
    }

    @Test
    fun theHubLoadsRemainingPointsLotteryPointsAndItsHelpPage() {
        club.signIn("09121110001")
        assertTrue(club.useGiftCode("GIFT-3003"))
        val viewModel = LotteryViewModel(club.dataManager, CompositeDisposable())
        // The package from the gift code gives a lottery total of 3.
        assertEquals(3, viewModel.getLottery().now()!!.total)
        viewModel.loadRewardList(5)
        assertEquals(0, viewModel.getRewardList().now()!!.remainingPoints)
        viewModel.loadPage("quaretia-club", progress)
        assertTrue(viewModel.getPage().now()!!.body!!.contains("Points"))
        viewModel.loadPage("no-such-page", progress)
        assertEquals("no such page", viewModel.errorEvent.value?.message)
    }
}
