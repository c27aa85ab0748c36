/*
 * Exercises the parental settings reached from the main screen's settings against a local backend.
 * Each save asks for a confirmation code, and save() reads the code the server generated for the
 * account and types it into the dialog. The first test saves a one-hour daily limit, fakes time
 * already spent and follows a fresh ActivityMain through the splash into the parent settings
 * screen and its sub-screens. The other tests check that a wrong code leaves the limit switch off,
 * and that a second bedtime save keeps only one alarm.
 */
package app.parents.settings

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.databinding.ContentDetailBinding3
import app.databinding.recycler.BindingViewHolder
import app.di.j2.ContentHistoryFragment
import app.ui.adapter.GenericBindingAdapter
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.request.SetWatchVideoHistoryRequest
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.ParentSettingActivity
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.splash.ActivitySplash

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ParentSettingViewModelTest {

    private val server = Launcher.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the saved switch shows up in, so the tests can read the limit
     * switch and seed the usage counters directly.
     */
    private val prefs = app.getSharedPreferences("MyPrefsKeyTechBook", Context.MODE_PRIVATE)

    @After
    fun stop() {
        MainScreen.closeSettings()
        server.stop()
    }

    /** The parental settings, opened from the main screen's settings. */
    private fun openParents(): ParentsSettingFragment {
        val settings = MainScreen.openSettings(server)
        settings.binding.stateLayout.btnSecond.performClick()
        MainScreen.idle()
        return settings.parentFragmentManager.fragments.filterIsInstance<ParentsSettingFragment>().single()
    }

    /** The parent saves and types the code sent by SMS into the screen's code dialog ([code] picks the code typed). */
    private fun save(parents: ParentsSettingFragment, code: (String) -> String = { it }) {
        parents.binding.saveButton.performClick()
        MainScreen.waitFor { parents.dialog?.isShowing == true }
        // code() receives the real code and may return a different one; the wrong-code test uses
        // this to type a mismatch.
        parents.dialog!!.findViewById<EditText>(R.id.edt)!!.setText(code(server.lastCodeFor("09121234567")))
        parents.dialog!!.findViewById<View>(R.id.btn_ok)!!.performClick()
    }

    /** The parent sets a one-hour daily limit and saves it. */
    private fun setLimit(code: (String) -> String): ParentSettingViewModel {
        val parents = openParents()
        val vm = parents.viewModel!!
        vm.setAppUsingLimitationSwitch(true)
        vm.updateLimits(appLimitTime = 1)
        save(parents, code)
        return vm
    }

    @Test
    fun aLimitConfirmedWithTheParentsCodeIsEnforcedOnTheNextScreen() {
        val vm = setLimit { it }
        MainScreen.waitFor { vm.parentSettingResult.value?.second == true }
        // Records a watch-history entry through the API so the history screen opened later has a
        // row; blockingGet waits until the server answers.
        vm.dataManager.networkManager.contentRouter().setWatchVideoHistory(SetWatchVideoHistoryRequest(1011, 60L, false)).blockingGet()
        assertEquals(1, vm.parentSettingResult.value!!.first!!.appUsageLimitationPerDay)   // as the stand-in saved it
        assertTrue(prefs.getBoolean("APP_USING_LIMITATION_SWITCH_ENABLED", false))

        // commit writes synchronously, so the spent time and its date are stored before the
        // ActivityMain built below reads them.
        prefs.edit().putLong("TOTAL_SPENT_TIME", 3700).putLong("APP_USING_LIMIT_DATE", ShadowSystem.currentTimeMillis()).commit()
        // Drains activities started earlier, so the next intent read is the one the new
        // ActivityMain starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(ActivityMain::class.java).setup()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySplash::class.java.name, splash.component!!.className)

        // the splash's dialog opens the parents' settings in their own screen, where each row opens its screen
        Robolectric.buildActivity(ActivitySplash::class.java, splash).setup()
        Launcher.dialog()!!.findViewById<View>(R.id.btn_no)!!.performClick()
        // Other activities may be queued ahead of it, so the sequence skips intents until one
        // targets ParentSettingActivity. first() throws if the queue runs out, because the
        // sequence ends at null.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == ParentSettingActivity::class.java.name }
        val parents = Robolectric.buildActivity(ParentSettingActivity::class.java, opened).setup().get().supportFragmentManager
        parents.fragments.filterIsInstance<ParentsSettingFragment>().single().binding.run { listOf(eighthLabel, thirdRow, sixthRow) }
            .forEach { it.performClick(); MainScreen.idle() }
        // A missing tag maps to null, which fails the comparison just as an unresumed fragment
        // does.
        assertEquals(listOf(true, true, true), listOf("FragmentVideoSetting", "ContentHistory", "SearchHistory").map { parents.findFragmentByTag(it)?.isResumed })
        // the watch history lists what the child watched; a tap on it opens nothing here, where the child's time is up
        val list = (parents.findFragmentByTag("ContentHistory") as ContentHistoryFragment).binding.itemList
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(101), (list.adapter as GenericBindingAdapter<Content, *>).items!!.map { it.contentId })
        val item = ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as ContentDetailBinding3).overlay
        item.performClick()
        item.performLongClick()
        MainScreen.idle()
        assertTrue(parents.findFragmentByTag("ContentHistory")!!.isResumed)
    }

    @Test
    fun aWrongParentsCodeSavesNothing() {
        // Returns 000000 unless that is the real code, in which case it returns 111111, so the
        // typed code always differs from the one the server holds.
        val vm = setLimit { "000000".takeIf { c -> c != it } ?: "111111" }
        val errors = mutableListOf<String>().also { list -> vm.errorMessage.observeForever { list += it } }
        MainScreen.waitFor { errors.isNotEmpty() }
        assertFalse(prefs.getBoolean("APP_USING_LIMITATION_SWITCH_ENABLED", false))
    }

    @Test
    fun aBedtimeSavedAgainReplacesTheEarlierBedtimeAlarm() {
        val parents = openParents()
        val vm = parents.viewModel!!
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        vm.setSleepTimeSwitch(true)
        // The bedtime is set to 20:00 and then to 21:00. Each pass waits for its own alarm, so the
        // second save runs only after the first alarm exists.
        for (hour in listOf(20, 21)) {
            val bedtime = vm.todayAt(hour, 0).timeInMillis
            vm.updateLimits(sleepTimeLimit = bedtime)
            save(parents)
            MainScreen.waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == bedtime } }
        }
        // A single alarm means the 21:00 save replaced the 20:00 one rather than adding a second.
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
