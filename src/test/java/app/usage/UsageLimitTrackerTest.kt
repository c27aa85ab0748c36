/*
 * Checks how opening the main screen reacts to a stored daily usage limit and sleep window. Each
 * test writes the limit or the window into the app's shared preferences, signs in and opens the
 * main screen through MainScreen, then reads what the app did: the activity it started, the alarm
 * it scheduled or the dialog it showed. The sleep-window checks shift the default time zone so
 * that the local clock reads a chosen hour, rebuild ActivityMain and restore the zone afterwards.
 * A BackendServer per test instance serves the sign-in and is stopped after each test.
 */
package app.usage

import android.app.AlarmManager
import android.content.Context
import android.widget.TextView
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.splash.ActivitySplash
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The daily usage limit and the sleep window as the app enforces them when the main screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class UsageLimitTrackerTest {

    /**
     * Launcher.start also clears the default uncaught exception handler and points the app's
     * backend URL at this server, so it runs before any screen opens.
     */
    private val server = Launcher.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests write the limit and the window straight into this preference file by key,
     * bypassing the settings screens.
     */
    private val prefs = app.getSharedPreferences("MyPrefsKeyTechBook", Context.MODE_PRIVATE)

    @After
    fun stop() = server.stop()

    /**
     * Turns the limit on at [hours] hours with [spentSeconds] already counted and dated now;
     * commit writes synchronously, so the values are in place before the screen opens.
     */
    private fun usageLimit(hours: Int, spentSeconds: Long) = prefs.edit()
        .putBoolean("APP_USING_LIMITATION_SWITCH_ENABLED", true).putInt("APP_USING_LIMITATION_TIME", hours)
        .putLong("TOTAL_SPENT_TIME", spentSeconds).putLong("APP_USING_LIMIT_DATE", ShadowSystem.currentTimeMillis()).commit()

    @Test
    fun aUsageLimitThatHasRunOutSendsTheChildToTheLimitDialog() {
        // 3700 s is past the 3600 s of a one-hour limit, so the limit has run out.
        usageLimit(hours = 1, spentSeconds = 3700)
        MainScreen.open(server)
        // The main screen does not show the limit dialog itself: it starts the splash with the
        // close flag set.
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySplash::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("_EXTRA.CLOSE_ACTIVITY", false))

        // Running that splash intent is what shows the limit dialog, found here by its body text.
        Robolectric.buildActivity(ActivitySplash::class.java, splash).setup()
        MainScreen.idle()
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.widget.TextView>(R.id.txt_body)?.text == app.getString(R.string.parental_setting_limitation) })
    }

    @Test
    fun aUsageLimitNotYetReachedOnlySetsAnAlarm() {
        // 600 s of 3600 s spent leaves 3000 s, so the screen stays open and only an alarm is
        // scheduled.
        usageLimit(hours = 1, spentSeconds = 600)
        MainScreen.open(server)
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }

    @Test
    fun aUsageLimitLastCountedOnAnEarlierDayStartsAFreshDayWithAnAlarm() {
        usageLimit(hours = 1, spentSeconds = 3700)
        // Dating the count two days back puts the 3700 s on an earlier day, so it no longer
        // counts: no splash starts and an alarm is set as for an unspent limit.
        prefs.edit().putLong("APP_USING_LIMIT_DATE", ShadowSystem.currentTimeMillis() - 2 * 86_400_000L).commit()
        MainScreen.open(server)
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }

    @Test
    fun theBedtimeDialogShowsInsideASleepWindowThatCrossesMidnightOnly() {
        // Opened first, so the window written next is what each ActivityMain rebuilt in
        // bedtimeDialogShowsAt reads.
        MainScreen.open(server)
        sleepWindow("21:30", "07:15")
        // With 21:30 to 07:15 and the clock at :40, 20:40 is before the window, 23:40 and 03:40
        // are inside it across midnight, and 08:40 is after wake-up.
        assertEquals(listOf(false, true, true, false), listOf(20, 23, 3, 8).map(::bedtimeDialogShowsAt))
        // a window on the hour, as the time pickers set it
        sleepWindow("21:00", "07:00")
        assertEquals(listOf(false, true), listOf(20, 23).map(::bedtimeDialogShowsAt))
    }

    private fun sleepWindow(sleep: String, wakeUp: String) = prefs.edit().putBoolean("SLEEP_TIME_SWITCH_ENABLED", true)
        .putString("SLEEP_TIME_LIMIT", sleep).putString("WAKE_UP_TIME_LIMIT", wakeUp).commit()

    /**
     * Reports whether a freshly built ActivityMain shows the wake-up-time dialog while the local
     * clock reads [hour]:40.
     */
    private fun bedtimeDialogShowsAt(hour: Int): Boolean {
        // The zone saved here is replaced by a fixed offset equal to the target time of day minus
        // the current UTC time of day: at 14:00 UTC for hour 23, that is 23:40 − 14:00 = 9 h 40
        // min.
        val zone = TimeZone.getDefault()
        // the local clock reads [hour]:40 now
        TimeZone.setDefault(SimpleTimeZone(((hour * 60 + 40) * 60_000L - System.currentTimeMillis() % 86_400_000).toInt(), "at$hour"))
        try {
            // Clears the dialogs of earlier calls, so only this build's dialogs count.
            ShadowDialog.reset()
            Robolectric.buildActivity(ActivityMain::class.java).setup()
            return ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.txt_body)?.text == app.getString(R.string.parental_setting_wake_up_time_limit) }
        } finally {
            // Restored even on failure, because the default time zone is shared by the whole JVM
            // and later tests would see the shifted clock.
            TimeZone.setDefault(zone)
        }
    }
}
