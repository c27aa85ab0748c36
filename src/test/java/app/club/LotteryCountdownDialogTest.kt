package app.club

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseViewModel
import com.quaretia.app.gapkids.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The lottery countdown popup: days to the draw, the points still needed, and no score for guests. */
@RunWith(RobolectricTestRunner::class)
class LotteryCountdownDialogTest {

    /** Hosts the dialog; its injector has nothing to inject (the dialog gets its view model from the awards screen). */
    class Host : FragmentActivity(), HasAndroidInjector {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the dialog's views inflate with the
            // app theme's attributes.
            setTheme(R.style.MyAppTheme_Main)
            super.onCreate(savedInstanceState)
        }

        /**
         * An injector that binds nothing, so a dialog asking its host for injection gets an answer
         * with no work.
         */
        override fun androidInjector() = AndroidInjector<Any> { }
    }

    private val club = ClubServer()

    @After
    fun close() = club.close()

    private fun show(userMode: String): LotteryCountdownDialog {
        club.signIn("09121110001")
        // This overwrites the USER mode that signIn writes, so one sign-in can serve both the user
        // test and the guest test.
        club.dataManager.accountHelper.setUserData(RuntimeEnvironment.getApplication().getString(R.string.userMode), userMode)
        // Two days in milliseconds (2 × 86,400,000) after now, formatted as a date only, becomes
        // the draw date passed below.
        val inTwoDays = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + 2 * 86400000L))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // 40 points are held of 100 needed, so the remaining-points text is expected to say 100 −
        // 40 = 60.
        return LotteryCountdownDialog.newInstance(40, 100, inTwoDays, "a tablet").apply {
            viewModel = BaseViewModel(club.dataManager, null)
            show(host.supportFragmentManager, "countdown")
            // This runs the posted fragment transaction, so the binding exists when the caller
            // reads it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aUserSeesTheCountdownAndThePointsStillNeeded() {
        val binding = show("USER").binding
        // Only the digits are compared, so the layout's separators and unit labels don't affect
        // the check.
        assertEquals("020000", binding.countdownText.text.filter { it.isDigit() }.toString())
        assertEquals("You need another 60 points", binding.remainingPointsText.text.toString())
        assertEquals(View.VISIBLE, binding.scoreLayout.visibility)
    }

    @Test
    fun aGuestSeesNoScore() {
        val binding = show("GUEST").binding
        assertEquals(View.GONE, binding.scoreLayout.visibility)
        assertEquals(View.GONE, binding.scoreText.visibility)
        assertEquals(View.VISIBLE, binding.guestLayout.visibility)
    }
}
