/*
 * Drives the login activity under Robolectric against one BackendServer that is started for the
 * whole class and whose address is put in the app.backend.url system property. Each test builds
 * ActivityLogin through launch and acts on the form inside its binding. It then checks either the
 * account stored through AccountHelper or the activity the screen started next. Some tests run
 * Launcher.runSplash first so that the server's settings are stored before the form reads them.
 * Answers from the server arrive asynchronously, so they are polled with waitFor rather than read
 * right after a click.
 */
package org.sollador.android.ui.activity.login

import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import android.view.View
import app.account.AccountHelper
import app.feature.detail.TermsDialogFragment
import app.page.PageFragment
import com.quaretia.app.gapkids.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen.waitFor
import org.sollador.android.ui.activity.main.ActivityMain
import server.BackendServer

/** The login screen against the backend stand-in: mobile number and SMS code, guest, and the number check. */
@RunWith(RobolectricTestRunner::class)
class ActivityLoginTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 asks for any free port, so the address must be read back from baseUrl rather
            // than built by hand.
            server = BackendServer.start(0)
            // Must be set before the first activity of any test is built, so every screen talks to
            // this server.
            System.setProperty("app.backend.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A getter and not a stored value, so each use reads the application Robolectric made for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new AccountHelper on each access, built over the current application's AccountManager.
     */
    private val account get() = AccountHelper(app, AccountManager.get(app))

    /**
     * setup() runs create, start and resume; the auto-guest extra defaults to false, so the form
     * waits for input.
     */
    private fun launch(autoGuestLogin: Boolean = false): ActivityLogin =
        Robolectric.buildActivity(ActivityLogin::class.java,
            Intent(app, ActivityLogin::class.java).putExtra("_EXTRA.AUTO_GUEST_LOGIN", autoGuestLogin)).setup().get()

    /**
     * nextStartedActivity also removes the intent it returns, so a second call would see the
     * activity started after it.
     */
    private fun assertMainScreenStarted(activity: ActivityLogin) =
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneLogsInAndOpensTheMainScreenWithTheServersTabs() {
        // a new install: the splash stores the server's settings and menus (and opens the login screen for a guest)
        Launcher.runSplash()
        val activity = launch()
        val form = activity.binding.errorLayout.actionBar
        form.rememberCheckBox.isChecked = true
        form.usernameField.setText("09121234567")
        // A valid number enables the first button at once, before any request is sent.
        assertTrue(form.firstProgressButton.isEnabled)
        form.firstProgressButton.performClick()
        // The code field's layout becomes visible only after the server has answered the code
        // request.
        waitFor { form.secondLayout.visibility == View.VISIBLE }
        // The server records the code it issued for each number, so the test can read it back; !!
        // fails the test if none was issued.
        val code = server.lastCodeFor("09121234567")!!

        // Types whichever of the two fixed codes differs from the issued one: if the server issued
        // 1234, the test types 4321.
        form.passwordField.setText(if (code == "1234") "4321" else "1234")
        form.secondProgressButton.performClick()
        // A refused code shows up as an error event on the view model and stores no account.
        waitFor { activity.viewModel!!.errorEvent.value != null }
        assertFalse(account.hasAccount())

        form.passwordField.setText(code)
        form.secondProgressButton.performClick()
        // Only the right code stores an account: the mode is USER and the phone is kept without
        // its leading zero, so 09121234567 becomes 9121234567.
        waitFor { account.hasAccount() }
        assertEquals("USER", account.getUserData(app.getString(R.string.userMode)))
        assertEquals("9121234567", account.userPhone)
        assertNotNull(account.authToken)
        // Builds the main screen from the very intent the login screen started, then drains the
        // main looper so its tabs are laid out.
        val main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val titles = app.resources.getStringArray(R.array.main_tabs_title)
        // Titles come from the resource array indexed by each MainTab's index, in the order
        // downloads, search, home.
        assertEquals(listOf(ActivityMain.MainTab.DOWNLOADS, ActivityMain.MainTab.SEARCH, ActivityMain.MainTab.HOME).map { titles[it.index] },
            main.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } })
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun onATabletTheTermsLinkOpensTheSheetWithTheServersPolicy() {
        Launcher.runSplash()
        val activity = launch()
        val link = activity.binding.errorLayout.actionBar.errorText
        assertTrue(link.text.isNotBlank())
        link.performClick()
        // Runs the posted work so the fragment transaction has been committed before the tag is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("fragmentTerms") as TermsDialogFragment
        // Waits until the sheet's web view has been given HTML that contains a phrase of the
        // server's policy text.
        waitFor { shadowOf(sheet.binding.webView).lastLoadDataWithBaseURL?.data?.contains("share neither") == true }
    }

    @Test
    fun aGuestLogsInWhenTheSplashAsksForIt() {
        // No splash run and no input: the extra alone makes the screen log in as a guest.
        val activity = launch(autoGuestLogin = true)
        waitFor { account.hasAccount() }
        assertEquals("GUEST", account.getUserData(app.getString(R.string.userMode)))
        assertNotNull(account.authToken)
        assertMainScreenStarted(activity)
    }

    @Test
    fun anInvalidMobileNumberIsRefusedBeforeAnyRequest() {
        val activity = launch()
        val form = activity.binding.errorLayout.actionBar
        form.rememberCheckBox.isChecked = true
        // A number beginning with 08 fails the check: the button stays disabled, the field shows
        // an error, and the view model neither loads nor holds a login response.
        form.usernameField.setText("08123456789")
        assertFalse(form.firstProgressButton.isEnabled)
        assertNotNull(form.usernameField.error)
        assertFalse(activity.viewModel!!.isLoading)
        assertNull(activity.viewModel!!.loginResponseLiveData.value)

        // the field cleared and a whole number pasted in: it is kept whole
        form.usernameField.setText("")
        form.usernameField.setText("09121234567")
        assertEquals("09121234567", form.usernameField.text.toString())
        assertTrue(form.firstProgressButton.isEnabled)
    }

    @Test
    fun onAPhoneTheTermsLinkOpensTheRulesPageWhichOutlivesARotation() {
        // Built without the extra, and the controller is kept so that the activity can be
        // recreated.
        val controller = Robolectric.buildActivity(ActivityLogin::class.java, Intent(app, ActivityLogin::class.java)).setup()
        controller.get().binding.errorLayout.actionBar.errorText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On the default phone configuration the rules page is a PageFragment placed in
        // lyt_wrapper.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.lyt_wrapper) is PageFragment)
        // recreate destroys the activity and rebuilds it from saved state; the page must come back
        // in the new instance's fragment manager.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.lyt_wrapper) is PageFragment)
    }
}
