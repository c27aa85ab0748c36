/*
 * Handles sleep-time and usage-limit broadcasts by starting the splash screen with a close flag,
 * but only while the app is in the foreground. The sleep and wake-up actions also need the stored
 * switch to be on, while the usage limit fires regardless of it.
 */
package org.sollador.android.ui.fragment.setting.parents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.data.prefs.PreferencesProvider
import app.notification.helper.AppUtils

import org.sollador.android.ui.activity.splash.ActivitySplash

class SleepTimeAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing preference reads as false, so the sleep actions do nothing until the switch
        // has been saved as on.
        val isSleepTimeEnable = PreferencesProvider()
            .createPreferenceManager(context)
            .getBoolean("SLEEP_TIME_SWITCH_ENABLED", false)

        // Broadcasts that arrive while the app is in the background are dropped, and so are
        // unknown actions.
        if (AppUtils.isAppInForeground(context)) {
            when (intent.action) {
                "SLEEP_TIME_LIMIT" -> {
                    if (isSleepTimeEnable == true)
                        launchSplashActivity(context)
                }

                "WAKE_UP_TIME_LIMIT" -> {
                    if (isSleepTimeEnable == true)
                        launchSplashActivity(context)
                }

                "APP_USING_LIMIT" -> {
                    launchSplashActivity(context)
                }
            }
        }
    }

    fun launchSplashActivity(context: Context) {
        val extras = Bundle()
        // The close flag goes to the splash screen as an extra, and clearStack is false.
        extras.putBoolean("_EXTRA.CLOSE_ACTIVITY", true)
        ActivitySplash.start(context, userWantLogin = false, bundle = extras)
    }
}
