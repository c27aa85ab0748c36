/*
 * Builds and posts the app's system notifications: download progress on a high- or low-importance
 * channel, re-posts of an existing download notification, and general notifications with or
 * without a picture. Each function gets the NotificationManager itself. On Android O and later,
 * each function except moveToLowChannel and reissueNotification first registers the channel it
 * posts to, since a notification on an unregistered channel is not shown. Notifications are keyed
 * by notificationId, so a later post with the same id replaces the earlier one.
 * showDownloadProgress returns what it built so callers can pass it back as oldNotification, or to
 * moveToLowChannel and reissueNotification.
 */
package app.notification.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.quaretia.app.gapkids.R
import org.sollador.android.di.data.download.service.ServiceDownload
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.util.helper.NotificationDaemonActivity
import timber.log.Timber

/**
 * Posts or updates the progress notification for one download and returns it. The channel is
 * chosen by highPriority. When oldNotification is given, its content is copied first and the
 * fields set below overwrite it. progress is read against a maximum of 100, so it is a percentage
 * in 0..100. Buttons appear only when actionLabel is set, and action both names the intent sent by
 * the second button and selects the title.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun showDownloadProgress(
    context: Context,
    notificationId: Int,
    indeterminate: Boolean,
    progress: Int = 0,
    contentText: String? = null,
    action: String? = null,
    actionLabel: String? = null,
    oldNotification: Notification? = null,
    highPriority: Boolean
): Notification {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Any failure while setting up channels is caught and logged with the current channel count,
    // and execution goes on to build and post the notification.
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches give the same visible name and description and differ only in id and
            // importance, so the user sees two entries that can be tuned separately.
            if (highPriority) {
                // The lookup result is not used; the channel is created on every call.
                notificationManager.notificationChannels.find { notificationChannel ->
                    notificationChannel.id == "QUARETIA_DOWNLOAD_CHANNEL_HIGH_ID"
                }
                val mChannel: NotificationChannel = NotificationChannel(
                    "QUARETIA_DOWNLOAD_CHANNEL_HIGH_ID",
                    "Quaretia Download Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                mChannel.setDescription("The notifications related to download media in QuareTia app"); // The user-visible description of the channel.
                mChannel.setShowBadge(true)
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                // Creating a channel with an id that already exists keeps the user's settings for
                // it; only the name and description may change. The importance given here
                // therefore counts only on first creation.
                notificationManager.createNotificationChannel(mChannel)
            } else {
                // The lookup result is not used; the channel is created on every call.
                notificationManager.notificationChannels.find { notificationChannel ->
                    notificationChannel.id == "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID"
                }
                val mChannel: NotificationChannel = NotificationChannel(
                    "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID",
                    "Quaretia Download Notifications",
                    NotificationManager.IMPORTANCE_LOW
                )
                mChannel.setDescription("The notifications related to download media in QuareTia app"); // The user-visible description of the channel.
                mChannel.setShowBadge(true)
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                notificationManager.createNotificationChannel(mChannel)
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex, "${notificationManager.notificationChannels.size}")
    }
    // Both PendingIntents use notificationId as their request code, so each download keeps its own
    // buttons. FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent
    // instead of making another.
    val cancelPendingIntent =
        PendingIntent.getService(
            context,
            notificationId,
            ServiceDownload.createActionIntent(
                context, "_ACTION.CANCEL", notificationId
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    // action may be null here. This intent is still built, but it is attached only when
    // actionLabel is set.
    val actionPendingIntent =
        PendingIntent.getService(
            context,
            notificationId,
            ServiceDownload.createActionIntent(
                context,
                action,
                notificationId
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    // Starting from oldNotification keeps fields from earlier calls that this function does not
    // overwrite. setChannelId then moves the update to the channel chosen by highPriority.
    val builder =
        if (oldNotification == null) NotificationCompat.Builder(
            context,
            if (highPriority) "QUARETIA_DOWNLOAD_CHANNEL_HIGH_ID" else "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID"
        ) else
            NotificationCompat.Builder(context, oldNotification).setChannelId(
                if (highPriority) "QUARETIA_DOWNLOAD_CHANNEL_HIGH_ID" else "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID"
            )


    // setOnlyAlertOnce stops repeated progress updates under the same id from sounding or
    // vibrating again after the first alert.
    builder
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setSmallIcon(R.drawable.ic_logo_raw)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOnlyAlertOnce(true)
        .setProgress(100, progress, indeterminate)
        .setContentText(contentText)
    if (actionLabel != null) {
        // The first button always sends the fixed cancel action. The second carries action and
        // shows the pause icon whatever its label says.
        builder
            .addAction(R.drawable.exo_icon_stop, "Cancel", cancelPendingIntent)
            .addAction(R.drawable.exo_icon_pause, actionLabel, actionPendingIntent)
    }
    // The title is picked in this order: the resume action gives the stopped title, the retry
    // action gives the error title, an indeterminate bar gives the preparing title, and anything
    // else gives the percentage. For example, progress 42 with indeterminate false gives "42%".
    builder.setContentTitle(
        if (action == "_ACTION.RESUME") "دانلود متوقف شد"
        else {
            if (action == "_ACTION.RETRY") "دانلود با خطا مواجه شد"
            else if (indeterminate) "در حال آماده سازی"
            else "$progress%"
        }
    )
        .setOngoing(indeterminate)
    // Because setOngoing follows indeterminate, a preparing download cannot be swiped away, but a
    // notification showing a percentage, pause or error can be.
    val notification: Notification = builder.build()
    notificationManager.notify(notificationId, notification)
    // Returned so the caller can pass it back as oldNotification on the next update.
    return notification
}

/**
 * Re-posts a copy of oldNotification under notificationId on the low-importance download channel,
 * with its content unchanged. It does not create that channel, so it relies on
 * showDownloadProgress or showLowPriorityNotification having registered it.
 */
fun moveToLowChannel(
    context: Context, notificationId: Int, oldNotification: Notification
): Notification {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder = NotificationCompat.Builder(
        context, oldNotification
    ).setChannelId("QUARETIA_DOWNLOAD_CHANNEL_LOW_ID")
    val notification: Notification = builder.build()
    notificationManager.notify(notificationId, notification)
    return notification
}

/**
 * Re-posts an unchanged copy of oldNotification under notificationId on the channel it already
 * had, and returns the copy.
 */
fun reissueNotification(
    context: Context,
    notificationId: Int,
    oldNotification: Notification
): Notification {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder = NotificationCompat.Builder(
        context, oldNotification
    )
    val notification: Notification = builder.build()
    notificationManager.notify(notificationId, notification)
    return notification
}

/**
 * Posts a plain notification with the given title and text that opens ActivityMain with a
 * "NotificationState" flag and is removed when tapped. Unlike the other functions, it creates its
 * channel only when none with that id exists.
 */
fun showPublicNotification(
    context: Context,
    notificationId: Int,
    ContentTitle: String,
    ContentText: String
) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val mChannel = notificationManager.notificationChannels.find { notificationChannel ->
            notificationChannel.id == "QUARETIA_PUBLIC_CHANNEL_ID"
        }
        if (mChannel == null) {
            val mChannel: NotificationChannel = NotificationChannel(
                "QUARETIA_PUBLIC_CHANNEL_ID",
                "Quaretia Public Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.setDescription("The public notifications related to QuareTia app"); // The user-visible description of the channel.
            mChannel.setShowBadge(true)
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            notificationManager.createNotificationChannel(mChannel)
        }
    }
    val intent = Intent(context, ActivityMain::class.java)
    intent.putExtra("NotificationState", true)
    val stackBuilder = TaskStackBuilder.create(context)
    // The parent stack adds ActivityMain's declared parent activities beneath it, so Back from the
    // opened screen follows the app's hierarchy.
    stackBuilder.addNextIntentWithParentStack(intent)
    // Every call shares request code 0, so all these notifications resolve to one PendingIntent.
    // FLAG_UPDATE_CURRENT keeps its extras current, and they are the same on every call.
    val pendingIntent =
        stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    val builder = NotificationCompat.Builder(context, "QUARETIA_PUBLIC_CHANNEL_ID")
    builder.setContentIntent(pendingIntent)
    builder
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setSmallIcon(R.drawable.ic_logo_raw)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOnlyAlertOnce(true)
        .setAutoCancel(true)
        .setContentTitle(ContentTitle)
        .setContentText(ContentText)
    val notification = builder.build()
    // Posted through NotificationManagerCompat rather than the manager fetched above; both reach
    // the same system service.
    NotificationManagerCompat.from(context).notify(notificationId, notification)
}

/**
 * Posts a notification built from the model's title, subText, message and optional image, which
 * opens NotificationDaemonActivity for that model when tapped. A null model posts nothing.
 */
fun showPublicNotificationWithImage(
    context: Context,
    notificationId: Int,
    notification: org.sollador.android.model.Notification?
) {
    notification?.let {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The lookup result is not used; the channel is created on every call.
            notificationManager.notificationChannels.find { notificationChannel ->
                notificationChannel.id == "QUARETIA_PUBLIC_CHANNEL_ID"
            }
            val mChannel: NotificationChannel = NotificationChannel(
                "QUARETIA_PUBLIC_CHANNEL_ID",
                "Quaretia Public Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.setDescription("The public notifications related to QuareTia app"); // The user-visible description of the channel.
            mChannel.setShowBadge(true)
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            notificationManager.createNotificationChannel(mChannel)
        }
        val builder =
            NotificationCompat.Builder(context, "QUARETIA_PUBLIC_CHANNEL_ID")
        // Without an image url the Glide step is skipped and future stays null, so nothing is
        // cleared after posting.
        val url = it.image
        var future: FutureTarget<Drawable>? = null
        if (url != null) {
            // Any failure while loading or converting the image is caught, and the notification is
            // posted without a picture.
            try {
                // get() blocks the calling thread until the 800 by 500 image loads or fails, so
                // this path is meant for a background thread.
                future = Glide.with(context).load(url).into(800, 500)
                val bitmap: Bitmap = future.get().toBitmap(800, 500)
                builder.setLargeIcon(
                    bitmap
                )
                // bigLargeIcon(null) hides the large icon in the expanded view, so the same bitmap
                // is not shown twice next to the big picture.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(
                        bitmap
                    ).bigLargeIcon(null)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // FLAG_ONE_SHOT lets this intent fire only once. This function passes "ot_notif_f" to
        // createIntent, where showLowPriorityNotification passes "ot_notif_d".
        val pendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(
                NotificationDaemonActivity.createIntent(
                    context,
                    it,
                    "ot_notif_f"
                )
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        builder
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setSmallIcon(R.drawable.ic_logo_raw)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setContentTitle(it.title)
            .setSubText(it.subText)
            .setContentText(it.message)
            .setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, builder.build())
        // The Glide request is cleared only after notify, once the bitmap has gone into the posted
        // notification.
        future?.let { f -> Glide.with(context).clear(f) }
    }
}

/**
 * Works like showPublicNotificationWithImage but with no image. It posts on the low-importance
 * download channel, which makes no sound, instead of the public one.
 */
fun showLowPriorityNotification(
    context: Context,
    notificationId: Int,
    notification: org.sollador.android.model.Notification?
) {
    notification?.let {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The lookup result is not used; the channel is created on every call.
            notificationManager.notificationChannels.find { notificationChannel ->
                notificationChannel.id == "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID"
            }
            val mChannel: NotificationChannel = NotificationChannel(
                "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID",
                "Quaretia Download Notifications",
                NotificationManager.IMPORTANCE_LOW
            )
            mChannel.setDescription("The notifications related to download media in QuareTia app"); // The user-visible description of the channel.
            mChannel.setShowBadge(true)
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            notificationManager.createNotificationChannel(mChannel)
        }

        val builder = NotificationCompat.Builder(
            context, "QUARETIA_DOWNLOAD_CHANNEL_LOW_ID"
        )
        val pendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(
                NotificationDaemonActivity.createIntent(
                    context,
                    it,
                    "ot_notif_d"
                )
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        builder
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setSmallIcon(R.drawable.ic_logo_raw)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setContentTitle(it.title)
            .setSubText(it.subText)
            .setContentText(it.message)
            .setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, builder.build())
    }
}

/**
 * Removes the notification with this id, whichever function posted it. An id with nothing showing
 * is ignored.
 */
fun cancelNotification(context: Context, notificationId: Int) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(notificationId)
}
