/*
 * Robolectric tests open ActivityMain against the server from Launcher.start and store the
 * customer status and server settings through the helpers start() calls. They then add
 * ClubFragment and follow its buttons into the points history, leader board, awards and lottery
 * screens. Points come from API calls: using a friend's invite code, a friend using the user's
 * code, a sent reward, and a gift code. The helpers wait on the fragment manager and on
 * RecyclerView holders, and they flatten a row's text, so assertions match on parts of a row's
 * text rather than on single views.
 */
package app.club

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.award.fragment.FragmentAward
import app.databinding.RewardItemBinding3
import app.databinding.RewardItemBinding4
import app.databinding.recycler.BindingViewHolder
import app.di.g0.LeaderBoardFragment
import app.di.h0.LotteryRewardFragment
import app.di.i0.LotteryCodeFragment
import app.di.j0.AwardHistoryFragment
import app.feature.detail.InputDialogFragment
import app.notification.helper.applyServerSettings
import app.notification.helper.saveCustomerStatusToAnalytics
import app.reward.details.AwardDetailsFragment
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.core.model.User
import org.sollador.android.model.request.ConfirmRequest
import org.sollador.android.model.request.LoginRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UseGiftCodeRequest
import org.sollador.android.ui.activity.main.ActivityMain

/** The Awards tab's club screen and the screens its buttons open, each with the signed-in user's data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ClubFragmentTest {

    private val server = Launcher.start()
    /**
     * Set by start(); api reads through it, so nothing that uses api can run before start.
     */
    private lateinit var main: ActivityMain
    private val api get() = main.viewModel!!.dataManager.networkManager

    @After
    fun stop() = server.stop()

    /** The main screen after the splash's start: the customer status (invite code, operator) and the server's settings stored. */
    private fun start() {
        main = MainScreen.open(server)
        val account = main.viewModel!!.dataManager.accountHelper
        // blockingGet waits for each reply on the test thread, so the status and settings are
        // stored before the club opens.
        saveCustomerStatusToAnalytics(account, main, api.customerRouter().checkCustomerStatus(account.userPhone).blockingGet().body()!!.result)
        val info = api.clientRouter().checkForUpdate().blockingGet().body()!!.result!!
        applyServerSettings(main, info.settings, info.appPermissions.orEmpty(), main.viewModel)
    }

    /**
     * The key is the text of the inviteCode string resource, not its id.
     */
    private fun myCode() = main.viewModel!!.dataManager.accountHelper.getUserData(main.getString(R.string.inviteCode))

    private fun openClub(): ClubFragment {
        // the kids app leaves the Awards tab out of its bar (ActivityMain.tabTags): the club is added as that tab adds it
        main.supportFragmentManager.beginTransaction().add(R.id.lyt_wrapper, ClubFragment.create(), "CURRENT_MAIN_FRAGMENT").commit()
        // Both texts filled means the club's data has been bound; while either is blank the wait
        // goes on.
        return top<ClubFragment>().also { club -> MainScreen.waitFor { club.binding.ratingText.text.isNotEmpty() && club.binding.genreText.text.isNotEmpty() } }
    }

    /**
     * Logs a second mobile in, confirms it with the last code the server sent to that number, and
     * returns the User whose token and invite code the tests reuse; each new number adds a member.
     */
    private fun friend(mobile: String = "09351110002"): User {
        api.customerRouter().login(LoginRequest(mobile)).blockingGet()
        return api.customerRouter().confirmAccount(ConfirmRequest(mobile, server.lastCodeFor(mobile))).blockingGet().body()!!.result!!
    }

    /**
     * Waits until the last fragment in the activity's manager is an F, then casts it, so a screen
     * opened by a click is read only once it is on top.
     */
    private inline fun <reified F : Fragment> top(): F {
        MainScreen.waitFor { main.supportFragmentManager.fragments.lastOrNull() is F }
        return main.supportFragmentManager.fragments.last() as F
    }

    private fun back() = main.onBackPressed().also { MainScreen.idle() }

    /**
     * Walks the view tree depth first and joins children with spaces; views without text give
     * empty strings, which is why row checks match parts with their spaces, such as " 6 0 ".
     */
    private fun texts(v: View): String = if (v is ViewGroup) v.children.joinToString(" ") { texts(it) } else (v as? TextView)?.text?.toString().orEmpty()

    /**
     * Waits for the holder at that position to be laid out before reading it.
     */
    private fun row(list: RecyclerView, position: Int): String {
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theInviteCodeIsCopiedAndSharedAFriendsCodeAddsPointsAndTheLeaderBoardRanksAll() {
        start()
        val messenger = ActivityInfo().apply { packageName = "org.example.messenger"; name = "Share" } // an installed app that takes shared text
        // Registers that activity for plain-text ACTION_SEND, so the dialog's list has a row for
        // it.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), ResolveInfo().apply { activityInfo = messenger })
        val club = openClub()
        val code = club.binding.shareButton.text.toString()
        assertEquals(myCode(), code)
        club.binding.shareButton.performClick()
        assertEquals(code, main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        club.binding.bottomCard.performClick()
        // Clicking the first row starts the share intent aimed at that app's package, which is
        // read back below.
        MainScreen.click(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list)!!, 0)
        val shared = shadowOf(main).nextStartedActivity
        assertEquals(messenger.packageName, shared.`package`)
        assertEquals("Join me with invite code $code", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Its code is typed into the input dialog that the top card opens among the club's child
        // fragments.
        val friendCode = friend().inviteCode
        club.binding.topCard.performClick()
        MainScreen.idle()
        club.childFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single().binding.run {
            inputField.setText(friendCode)
            saveButton.performClick()
        }
        MainScreen.waitFor { club.binding.ratingText.text.startsWith("+20") }
        club.binding.backIcon.performClick() // the points history: the invite's 20 are a gain
        val wallet = top<AwardHistoryFragment>()
        // The row's text is also the assertion message, so a failure shows what the row held.
        assertTrue(row(wallet.binding.listView, 0), row(wallet.binding.listView, 0).endsWith(" +20.0"))
        back()

        (3..6).forEach { friend("0935111000$it") } // four more members: the sixth is listed below the top five
        club.binding.favoriteIcon.performClick()
        val board = top<LeaderBoardFragment>()
        MainScreen.waitFor { board.binding.flexboxLayout.childCount == 5 }
        // With the user at 20 and four new members at 0, one 50 sits above them, and the remaining
        // 0 member appears in the list under the cards.
        assertEquals(listOf("50 points", "20 points", "0 points", "0 points", "0 points"),
            board.binding.flexboxLayout.children.map { it.findViewById<TextView>(R.id.tv_score)!!.text.toString() }.toList())
        assertTrue(row(board.binding.recyclerView, 0), row(board.binding.recyclerView, 0).endsWith(" 6 0 ")) // rank 6, 0 points
    }

    @Test
    fun aRewardIsSentFromTheAwardsWithTheUsersPointsAndShowsInTheHistories() {
        start() // a friend joins with the user's code: 50 points
        // The friend applies the user's code with its own token, so the user has 50 points before
        // the club opens.
        Launcher.post(server, "api/v1.0/InviteCode/UseInviteCode", "{\"Code\":\"${myCode()}\"}", friend().token)
        val club = openClub()
        assertTrue(club.binding.ratingText.text.startsWith("+50"))

        club.binding.playButton.performClick()
        val awards = top<FragmentAward>()
        MainScreen.waitFor { awards.childFragmentManager.fragments.isNotEmpty() }
        // The countdown is the awards screen's only child fragment and is dismissed before the
        // list is read.
        val countdown = awards.childFragmentManager.fragments.single() as LotteryCountdownDialog
        assertEquals("You need another 50 points", countdown.binding.remainingPointsText.text.toString())
        countdown.dismiss()
        MainScreen.waitFor { (awards.binding.list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(row(awards.binding.list, 1), row(awards.binding.list, 1).contains("اینترنت 1GB همراه اول"))
        // Looked up on each call, so it reads whichever holder is at position 1 at that moment; it
        // gives null if that holder has another binding type.
        val claim = { ((awards.binding.list.findViewHolderForAdapterPosition(1) as? BindingViewHolder<*, *>)?.binding as? RewardItemBinding3)?.claimButton }
        claim()!!.performClick()
        MainScreen.waitFor { claim()?.isEnabled == false } // sent: 10 points left
        // Tab 0 shows the sent reward as the second list's single entry; tab 1 then brings the
        // rewards list back.
        awards.binding.tabs.getTabAt(0)!!.select()
        MainScreen.waitFor { awards.binding.secondList.adapter?.itemCount == 1 }
        awards.binding.tabs.getTabAt(1)!!.select()
        MainScreen.click(awards.binding.list, 1)
        val details = top<AwardDetailsFragment>()
        assertEquals("Your score: 50", details.binding.buttonNegative.text.toString())
        assertEquals("Internet award: 1GB, valid for 30 days, on همراه اول", details.binding.textTitle.text.toString())
        back()
        // the Internet category asks for the SIM's kind, then lists the Internet rewards of the operator found for it
        MainScreen.click(((awards.binding.list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as RewardItemBinding4).recyclerView, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sim_etebari)!!.performClick()
        // Waits until the list shows the other operator's Internet reward.
        MainScreen.waitFor { row(awards.binding.list, 1).contains("اینترنت 1GB ایرانسل") }
        back()

        club.binding.backIcon.performClick() // the points history: the reward's 40 out, the friend's 50 in
        val wallet = top<AwardHistoryFragment>()
        MainScreen.waitFor { wallet.binding.listView.adapter?.itemCount == 2 }
        // Newest first: the reward's -40 sits above the friend's +50, leaving 10.
        assertTrue(row(wallet.binding.listView, 0), row(wallet.binding.listView, 0).endsWith(" -40.0"))
        assertTrue(row(wallet.binding.listView, 1), row(wallet.binding.listView, 1).endsWith(" +50.0"))
    }

    @Test
    fun aGiftPackagesDrawCodesAndPointsShowInTheLotteryScreens() {
        start()
        // The gift code is used through the API before the club opens, so the club's figures
        // already include it.
        api.giftRouter().useGiftCode(Request(UseGiftCodeRequest(null, "GIFT-3003"))).blockingGet()
        val club = openClub()
        assertTrue(club.binding.genreText.text.startsWith("+3"))

        club.binding.closeIcon.performClick() // points for the packages bought
        val history = top<AwardHistoryFragment>()
        assertTrue(row(history.binding.listView, 0), row(history.binding.listView, 0).contains("Three months"))
        back()

        club.binding.forwardButton.performClick()
        val codes = top<LotteryCodeFragment>()
        // The gift gives three draw codes.
        MainScreen.waitFor { codes.binding.recyclerView.adapter?.itemCount == 3 }
        back()

        club.binding.rewindButton.performClick()
        val lottery = top<LotteryRewardFragment>()
        assertTrue(row(lottery.binding.recyclerView, 0), row(lottery.binding.recyclerView, 0).contains("Monthly draw"))
        lottery.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottery_parent_view)!!.performClick()
        // Searches the dialog's whole view tree, since the text may sit in any of its views.
        MainScreen.waitFor { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("One code for each month") }
    }
}
