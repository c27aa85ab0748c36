/*
 * Broadcast receiver that reacts only to the schedule action. It asks NotificationPicker for the
 * next notification, using a preference manager built from the context, and shows it with the
 * fixed id 0. SchedulerReceiver's alarm path sends that action here.
 */
package org.sollador.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.data.prefs.PreferencesProvider
import app.notification.helper.showPublicNotificationWithImage
import app.notification.helper.NotificationPicker

class AlarmService : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (intent.action == "com.quaretia.app.gapkids.schedule"
        ) {
            val notificationData = NotificationPicker
                .nextNotification(
                    PreferencesProvider().createPreferenceManager(context)
                )
            showPublicNotificationWithImage(
                context,
                0,
                notificationData
            )
        }
    }
}
