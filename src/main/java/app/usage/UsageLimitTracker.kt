/*
 * Lifecycle callbacks that measure the app's daily foreground time across all activities and
 * enforce an hour limit, using the "MyPrefsKeyTechBook" preferences. A session starts when the
 * started-activity count goes from 0 to 1 and ends when it returns to 0; configuration changes are
 * ignored. The seconds are added to the stored total, or the total restarts when the stored date
 * is not today. When the main or video-player activity is created with the limit enabled, the
 * tracker either schedules an exact alarm for the remaining time or, when today's time is used up,
 * opens the splash screen. Pause and resume are forwarded to AdTrace.
 */
package app.usage

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateUtils
import io.adtrace.sdk.AdTrace
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.splash.ActivitySplash
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.ui.fragment.setting.parents.SleepTimeAlarmReceiver

class UsageLimitTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set only by scheduleLimitAlarm and never cleared, so a tracker instance schedules at most
     * one alarm.
     */
    private var alarmScheduled = false
    private var startedActivityCount = 0
    private var sessionStartSeconds: Long = 0
    private var wasChangingConfigurations = false

    override fun onActivityPaused(activity: android.app.Activity) {
        AdTrace.onPause()
    }

    override fun onActivityResumed(activity: android.app.Activity) {
        AdTrace.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedActivityCount
        // This value was written by the previous onActivityStopped, so a stop and restart caused
        // by rotation does not reset the session start.
        val configurationChange: Boolean = wasChangingConfigurations
        if (startedActivityCount == 1 && !configurationChange) {
            sessionStartSeconds = System.currentTimeMillis().div(1_000)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ActivityMain || activity is ActivityVideoPlayer) {
            activity.getSharedPreferences("MyPrefsKeyTechBook", 0)?.let {
                if (isLimitEnabled(it)) {
                    val limitDate = getLimitDate(it)
                    // The stored total counts only if it was saved today. It is updated only when
                    // a session ends, so the current session's time is not included.
                    val spentTime = if (DateUtils.isToday(limitDate)) getTotalSpentTime(it) else 0L
                    // the limit is stored in hours, the spent time in seconds
                    val timeLimit = getLimitationTime(it) * 3600L
                    // Converted to milliseconds for the alarm. Example: a 2-hour limit is 7200 s;
                    // with 5400 s spent, 1800 s remain, which gives 1,800,000 ms.
                    val remainingTime = (timeLimit - spentTime) * 1000
                    if (!alarmScheduled && remainingTime > 0) {
                        scheduleLimitAlarm(activity, remainingTime, "APP_USING_LIMIT")
                    } else {
                        // This branch is also reached when an alarm is already scheduled and time
                        // remains; the condition is then false and nothing happens.
                        if (remainingTime <= 0 && timeLimit > 0 && DateUtils.isToday(limitDate)) {
                            launchSplash(activity)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Saved for the next onActivityStarted to read.
        wasChangingConfigurations = activity.isChangingConfigurations

        val isChangingConfiguration: Boolean = wasChangingConfigurations
        --startedActivityCount
        if (startedActivityCount == 0 && !isChangingConfiguration) {
            // Whole seconds since the session started. Example: a start at 1000 s and a stop at
            // 1600 s adds 600 s.
            val timeSpent = System.currentTimeMillis().div(1_000) - sessionStartSeconds
            activity.getSharedPreferences("MyPrefsKeyTechBook", 0).let {
                val spentTime = getTotalSpentTime(it) + timeSpent
                // If the stored date is not today, yesterday's total is dropped and only this
                // session's time is kept.
                if (DateUtils.isToday(getLimitDate(it))) {
                    saveSpentTime(it, spentTime)
                } else saveSpentTime(it, timeSpent)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {

    }


    fun getTotalSpentTime(prefs: SharedPreferences): Long {
        return prefs.getLong("TOTAL_SPENT_TIME", 0)
    }

    /**
     * commit writes synchronously, and saveLimitDate stamps the current time, so every saved total
     * is marked as belonging to today.
     */
    fun saveSpentTime(prefs: SharedPreferences, spentTime: Long) {
        val editor = prefs.edit()
        editor.putLong("TOTAL_SPENT_TIME", spentTime)
        editor.commit()
        saveLimitDate(prefs)
    }

    private fun getLimitationTime(prefs: SharedPreferences): Int {
        return prefs.getInt("APP_USING_LIMITATION_TIME", 0)
    }

    private fun getLimitDate(prefs: SharedPreferences): Long {
        // Defaults to -1 when nothing has been saved, and isToday(-1) is false, so the spent time
        // counts as 0.
        return prefs.getLong("APP_USING_LIMIT_DATE", -1)
    }

    private fun isLimitEnabled(prefs: SharedPreferences): Boolean {
        return prefs.getBoolean("APP_USING_LIMITATION_SWITCH_ENABLED", false)
    }

    private fun launchSplash(context: Context) {
        val extra = Bundle().apply {
            putBoolean("_EXTRA.CLOSE_ACTIVITY", true)
        }
        ActivitySplash.start(context, userWantLogin = false, bundle = extra)
    }

    private fun saveLimitDate(prefs: SharedPreferences) {
        val editor = prefs.edit()
        editor.putLong("APP_USING_LIMIT_DATE", System.currentTimeMillis())
        editor.commit()
    }

    private fun scheduleLimitAlarm(activity: Activity, remainingTime: Long, alarmType: String) {
        val alarmIntent = Intent(activity, SleepTimeAlarmReceiver::class.java)
        alarmIntent.action = alarmType
        val triggerAt = System.currentTimeMillis() + remainingTime
        // The fixed request code and action produce an equal PendingIntent each time, so a new
        // alarm replaces an earlier one rather than adding to it.
        val pending = PendingIntent.getBroadcast(activity, 1234, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarm = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Uses wall-clock time and wakes the device when the alarm fires.
        alarm.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pending)
        alarmScheduled = true
    }

}
