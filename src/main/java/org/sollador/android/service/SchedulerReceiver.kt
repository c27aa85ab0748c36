/*
 * Turns the schedule broadcast into a repeating one-minute trigger for the notification code, and
 * picks the mechanism by platform level. From Android M it registers job 0 for SchedulerService
 * with JobScheduler. Below that it sets a repeating AlarmManager broadcast to AlarmService. Each
 * branch first checks for an existing registration, so a repeated broadcast does not add a
 * duplicate.
 */
package org.sollador.android.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

class SchedulerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (intent.action == "com.quaretia.app.gapkids.schedule") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val serviceComponent = ComponentName(context, SchedulerService::class.java)
                val builder = JobInfo.Builder(0, serviceComponent)
                // 60000 ms asks for a period of one minute.
                builder.setPeriodic(60000L)
                builder.setRequiresCharging(false)

                val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
                // Id 0 is the id given to the builder, so a pending job with that id means
                // scheduling is skipped.
                val scheduled = jobScheduler.allPendingJobs.any { it.id == 0 }
                if (!scheduled) {
                    jobScheduler.schedule(builder.build())
                }
            } else {
                val receiver = Intent(context, AlarmService::class.java)
                // Copying the action keeps AlarmService's action check true when the alarm fires.
                receiver.action = intent.action
                // Looked up before the alarm intent is created, so an existing alarm is detected
                val pendingIntentNoFlags = PendingIntent.getBroadcast(
                    context, 0,
                    receiver, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
                )
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 0,
                    receiver, PendingIntent.FLAG_IMMUTABLE
                )
                val scheduled = pendingIntentNoFlags != null

                if (!scheduled) {
                    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The first trigger is now, then one every 60000 ms, and RTC_WAKEUP wakes the
                    // device for each.
                    manager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(),
                        60000L,
                        pendingIntent
                    )
                }
            }
        }

    }
}
