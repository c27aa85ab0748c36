/*
 * Robolectric tests run RewardViewModel against a ClubServer that is closed after each test. A
 * helper gives an inviter 50 points: a second user applies the inviter's code through
 * LotteryViewModel, and then the inviter signs in again. The tests send an affordable reward and
 * one that costs too much. They also read the reward types, the operators and the per-operator
 * reward lists through now().
 */
package app.award.fragment

import app.club.ClubServer
import app.club.LotteryViewModel
import app.club.now
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The awards screen's RewardViewModel: reward types, rewards per operator, sending a reward and the reward history. */
@RunWith(RobolectricTestRunner::class)
class RewardViewModelTest {

    private val club = ClubServer()
    /**
     * An ActionPair with no callbacks, passed wherever a progress listener is required.
     */
    private val progress = ActionPair(null, null)

    @After
    fun close() = club.close()

    /** The inviter gets 50 points for one friend. */
    private fun inviterWith50Points(): RewardViewModel {
        val inviter = club.signIn("09121110001")
        club.signIn("09351110002")
        LotteryViewModel(club.dataManager, CompositeDisposable()).useInviteCode(progress, inviter.inviteCode, null, null)
        // The inviter signs in again after the code is used, so the returned view model acts for
        // the inviter.
        club.signIn("09121110001")
        return RewardViewModel(club.dataManager, CompositeDisposable())
    }

    @Test
    fun sendingARewardLowersThePointsAndAppearsInTheHistory() {
        val viewModel = inviterWith50Points()
        viewModel.sendReward(1, progress)
        assertEquals("the reward is sent", viewModel.sendRewardResult.now()!!.statusMessage)
        viewModel.loadRewardList(0, 0)
        // 50 points with 10 left means reward 1 cost 40.
        assertEquals(10, viewModel.internetRewardList.now()!!.remainingPoints)
        viewModel.loadRewardHistory()
        assertEquals(listOf("اینترنت 1GB همراه اول"), viewModel.rewardHistory.now()!!.map { it.rewardObject?.name })
    }

    @Test
    fun aRewardDearerThanThePointsIsRefused() {
        val viewModel = inviterWith50Points()
        viewModel.sendReward(6, progress)
        // A refused send leaves sendRewardResult empty and puts the message on errorEvent; the
        // balance check below shows no points were taken.
        assertNull(viewModel.sendRewardResult.now())
        assertEquals("not enough points", viewModel.errorEvent.value?.message)
        viewModel.loadRewardList(0, 0)
        assertEquals(50, viewModel.internetRewardList.now()!!.remainingPoints)
    }

    @Test
    fun rewardTypesAndOperatorsLoadAndTheListKeepsTheOperatorsRewards() {
        val viewModel = inviterWith50Points()
        assertEquals(listOf("اینترنت", "شارژ", "اشتراک"), viewModel.rewardTypes.now()!!.map { it.title })
        assertEquals(3, viewModel.operators.now()!!.size)
        // With arguments 2 and 1 only reward 2 comes back, claimable with 50 points; with 5 and 3
        // the rewards land in cashRewardList instead, none of them claimable.
        viewModel.loadRewardList(2, 1)
        val rewards = viewModel.internetRewardList.now()!!.rewardList!!
        assertEquals(listOf(2), rewards.map { it.id })
        assertEquals(true, rewards.single().canClaim)
        viewModel.loadRewardList(5, 3)
        assertEquals(listOf(false), viewModel.cashRewardList.now()!!.rewardList!!.map { it.canClaim })
    }
}
