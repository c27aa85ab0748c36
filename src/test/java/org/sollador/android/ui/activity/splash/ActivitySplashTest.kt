/*
 * Checks which screen the splash sends the user to, against a server that Launcher.start creates
 * for each test instance and that is stopped after each test. Launcher.runSplash returns the
 * intent the splash started; it returns null when the splash stays to show a dialog, which
 * Launcher.dialog then returns.
 */
package org.sollador.android.ui.activity.splash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.main.ActivityMain

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launcher.LocalInstallations::class], instrumentedPackages = ["com.google.firebase.installations"])
class ActivitySplashTest {

    /**
     * A field initializer, and JUnit makes a new instance for each test, so each test gets its own
     * server.
     */
    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun newInstallIsSentToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val login = Launcher.runSplash()!!
        assertEquals(ActivityLogin::class.java.name, login.component?.className)
        // the kids app signs a new install in as a guest, and starts one login screen only
        assertTrue(login.getBooleanExtra("_EXTRA.AUTO_GUEST_LOGIN", false))
        // Draining the main looper must start nothing more after the login intent.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun signedInUserIsSentToMain() {
        Launcher.signIn(server, "09121234567")
        assertEquals(ActivityMain::class.java.name, Launcher.runSplash()?.component?.className)
    }

    @Test
    fun forcedUpdateShowsItsDialog() {
        // With the server's client versions set to 600, the splash starts no screen and shows the
        // required-update dialog with no no-thanks choice.
        server.setClientVersions(600, 600)
        assertNull(Launcher.runSplash())
        val texts = texts(Launcher.dialog()!!.window!!.decorView)
        assertTrue(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.update_title_required)))
        assertFalse(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_thanks)))
    }

    /**
     * Walks the view tree depth first and collects the text of each TextView; views that are not
     * shown are dropped, so only what the user sees counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
