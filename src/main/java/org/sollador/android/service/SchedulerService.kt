/*
 * Job run by JobScheduler for job 0. Each run picks the next notification from preferences and
 * shows it with id 0, the same way AlarmService does.
 */
package org.sollador.android.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import app.data.prefs.PreferencesProvider
import app.notification.helper.showPublicNotificationWithImage
import app.notification.helper.NotificationPicker

@RequiresApi(VERSION_CODES.LOLLIPOP)
class SchedulerService: JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        val notificationData = NotificationPicker
            .nextNotification(
                PreferencesProvider().createPreferenceManager(applicationContext)
            )
        showPublicNotificationWithImage(
            applicationContext,
            0,
            notificationData
        )
        // Returning false tells JobScheduler the work is already done when this method
        // returns.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // False asks the system not to retry a run that was stopped early.
        return false
    }
}
