/*
 * Keeps one notification per download and ties the download manager's events to an Android
 * foreground service. A coroutine started in onCreate collects download status events and,
 * depending on the event, builds a progress, resume or retry notification, dismisses one, or shows
 * a finished notice. onStartCommand adds notifications from intent extras and forwards pause,
 * resume, retry and cancel actions to the download manager. notificationsMap holds the live
 * notifications and foregroundNotificationId names the one bound to startForeground; event
 * handling and onStartCommand touch both only while holding the map's lock. When the foreground
 * notification is dismissed another entry is promoted, and once the map is empty the service stops
 * itself.
 */
package org.sollador.android.di.data.download.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.os.bundleOf
import app.data.DataManager
import app.di.client.DownloadManager.DownloadEvent
import app.common.logIntentExtras
import app.notification.helper.cancelNotification
import app.notification.helper.moveToLowChannel
import app.notification.helper.reissueNotification
import app.notification.helper.showDownloadProgress
import app.notification.helper.showLowPriorityNotification
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class ServiceDownload : DaggerService {
    @Inject
    lateinit var mDataManager: DataManager

    private var isForeground = false
    /**
     * 33333333 serves as the "no foreground notification" marker. Every check that decides whether
     * to call startForeground compares against it, and dismissNotification resets the field to it.
     */
    private var foregroundNotificationId = 33333333
    /**
     * Keyed by download id, which is also passed as the notification id. Because it is a HashMap,
     * keys.lastOrNull() in dismissNotification follows hash order, not insertion order.
     */
    private val notificationsMap = HashMap<Int, Notification>()
    /**
     * Once the map holds more entries than this, buildProgressNotification dismisses the current
     * foreground notification. For example, if download 5 is in the foreground and a progress
     * event for download 7 arrives, the map holds 2 entries, so 5 is removed and the remaining
     * entry, 7, becomes the foreground one.
     */
    private val maxNotificationCount = 1
    /**
     * Collection runs on Dispatchers.IO, so the handlers, including the database read in
     * showFinishedNotification, run off the main thread. The Job lets onDestroy cancel all of it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + Job())

    constructor()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Timber.d("ServiceDownload onCreate: $foregroundNotificationId")
        notificationsMap.clear()
        serviceScope.launch {
            // distinctUntilChanged drops an event equal to the one just before it, so a repeated
            // identical update does not rebuild a notification.
            mDataManager.downloadManager.statusFlow.distinctUntilChanged().collect {
                Timber.d("ServiceDownload: $it")
                // Holds the map's lock for the whole handler so that onStartCommand cannot
                // interleave its own map and foreground changes.
                synchronized(notificationsMap) {
                when (it) {
                    is DownloadEvent.ADDED -> {
                        Timber.d("ADDED foregroundNotificationId: $foregroundNotificationId")
                        // With no foreground notification yet, the added download goes through
                        // startOrUpdateNotification with type 0, which builds a progress
                        // notification and calls startForeground. Later additions only get a
                        // progress notification.
                        if (foregroundNotificationId == 33333333) {
                            Timber.d("ADDED FIRST ${it.download.id}")
                            startOrUpdateNotification(it.download.id, it.download.tag, 0)
                        } else {
                            Timber.d("ADDED ${it.download.id}")
                            buildProgressNotification(it.download.id, it.download.tag)
                        }
                    }
                    is DownloadEvent.STARTED -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.QUEUED -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.WAITED_NETWORK -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.ERROR -> {
                        buildRetryNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.CANCELLED -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.DELETED -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.REMOVED -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.COMPLETED -> {
                        // The notification is removed first, which may promote another entry to
                        // the foreground or stop the service. A separate low-priority notice is
                        // then posted under the same id.
                        dismissNotification(it.download.id)
                        showFinishedNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.PAUSED -> {
                        buildResumeNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.RESUMED -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.PROGRESS -> {
                        Timber.d("4 PROGRESS foregroundNotificationId: $foregroundNotificationId")
                        buildProgressNotification(it.download.id, it.download.tag, it.download.progress)
                    }
                    else -> {
                    }
                }
                }
            }
        }
    }

    override fun onDestroy() {
        Timber.d("Service Download onDestroy")
        // Cancelling the scope stops event collection, so no handler touches notifications after
        // the service is destroyed.
        serviceScope.cancel()
        isForeground = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.also { logIntentExtras(it) }
        // Extras from createNewNotificationIntent are handled before the action, so a single
        // intent can both register a notification and carry an action.
        intent?.extras?.run {
            if (containsKey("_EXTRA.NEW_NOTIFICATION_ID")) {
                Timber.d("onStartCommand $foregroundNotificationId")
                synchronized(notificationsMap) { startOrUpdateNotification(getInt("_EXTRA.NEW_NOTIFICATION_ID", 33333333), getString("_EXTRA.NEW_NOTIFICATION_TAG"), getInt("_EXTRA.NEW_NOTIFICATION_TYPE")) }
            }
        }
        // Intents from createActionIntent carry the download id; the 33333333 fallback applies
        // only when that extra is missing. RETRY calls pauseAndRemove.
        when (intent?.action) {
            "_ACTION.PAUSE" -> {
                mDataManager.downloadManager.pause(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.RESUME" -> {
                mDataManager.downloadManager.resumeDownload(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.RETRY" -> {
                mDataManager.downloadManager.pauseAndRemove(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.CANCEL" -> {
                mDataManager.downloadManager.deleteDownload(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
        }
        // START_STICKY lets the system restart the service with a null intent, which the safe
        // calls above tolerate.
        return Service.START_STICKY
    }


    /**
     * Type 1 gives a resume notification, type 2 a retry one, and anything else a progress one.
     * The result is stored under id, and startForeground is called only when nothing is in the
     * foreground yet; it uses the low channel if the map then holds more than one entry.
     */
    private fun startOrUpdateNotification(id: Int,
                                          tag: String?,
                                          type: Int): Notification {
        val notification = if (type == 1) {
            buildResumeNotification(id, tag)
        } else if (type == 2) {
            buildRetryNotification(id, tag)
        } else {
            buildProgressNotification(id, tag)
        }
        notificationsMap[id] = notification
        if (foregroundNotificationId == 33333333) {
            startForegroundNotification(id, notification, notificationsMap.size > 1)
        }
        return notification
    }

    /**
     * The order matters. The id is recorded first so later dismissals recognise it, and the
     * ordinary notification with this id is cancelled before startForeground reposts it.
     * Afterwards every stored notification is reissued. With showAsLowPriority, the stored entry
     * is replaced by its low-channel version before it is shown.
     */
    private fun startForegroundNotification(notificationId: Int, notification: Notification, showAsLowPriority: Boolean) {
        foregroundNotificationId = notificationId
        Timber.d("notification will be shown by foreground service: $notificationId")
        cancelNotification(this, notificationId)
        Timber.d("startForeground: $foregroundNotificationId")
        val notificationToShow = if (showAsLowPriority) {
            notificationsMap[notificationId] = moveToLowChannel(this, notificationId, notification)
            notificationsMap[notificationId]
        } else {
            notification
        }
        startForeground(foregroundNotificationId, notificationToShow)
        isForeground = true
        notificationsMap.forEach { entry ->
            reissueNotification(this, entry.key, entry.value)
        }
    }

    /**
     * The default progress of -1 is passed on as indeterminate, and any value of 0 or less is
     * shown as 0. So -1 gives indeterminate at 0, 40 gives determinate at 40, and 0 gives
     * determinate at 0. The last argument says whether the map was empty before this entry was
     * added.
     */
    private fun buildProgressNotification(id: Int, tag: String?, progress: Int = -1): Notification {
        val notification = showDownloadProgress(
                this,
                id,
                progress < 0,
                if (progress > 0) progress else 0,
                tag, "_ACTION.PAUSE",
                "Pause",
                null,
                notificationsMap.isEmpty()
        )
        notificationsMap[id] = notification
        Timber.d("notificationIds.size: ${notificationsMap.size}")
        if (notificationsMap.size > maxNotificationCount) {
            dismissNotification(foregroundNotificationId)
        }
        return notification
    }

    /**
     * Like the progress builder, but with a fixed determinate 0 and a RESUME action; unlike it,
     * this never trims the map.
     */
    private fun buildResumeNotification(id: Int, tag: String?): Notification {
        val notification = showDownloadProgress(
                this,
                id,
                false,
                0,
                tag, "_ACTION.RESUME",
                "Resume",
                null,
                notificationsMap.isEmpty()
        )
        notificationsMap[id] = notification
        return notification
    }

    /**
     * Like the resume builder, but offers the RETRY action, which onStartCommand maps to
     * pauseAndRemove.
     */
    private fun buildRetryNotification(id: Int, tag: String?): Notification {
        val notification = showDownloadProgress(
                this,
                id,
                false,
                0,
                tag, "_ACTION.RETRY",
                "Retry",
                null,
                notificationsMap.isEmpty()
        )
        notificationsMap[id] = notification
        return notification
    }

    /**
     * Dismissing an id that is not in the foreground only cancels it. Dismissing the foreground
     * one leaves foreground mode and resets the marker. It then promotes the entry picked by
     * keys.lastOrNull(), at low priority if others remain, or stops the service when none are
     * left.
     */
    private fun dismissNotification(id: Int) {
        removeNotification(id)
        if (foregroundNotificationId == id) {
            Timber.d("stopForeground: $id")
            // Passing true also removes the foreground notification itself.
            stopForeground(true)
            foregroundNotificationId = 33333333
            val lastNotificationId = notificationsMap.keys.lastOrNull()
            if (lastNotificationId != null) {
                val lastNotificationBuilder = notificationsMap[lastNotificationId]!!
                startForegroundNotification(lastNotificationId, lastNotificationBuilder, notificationsMap.size > 1)
            } else {
                Timber.d("stopService: $id")
                stopSelf()
            }
        }
    }

    private fun removeNotification(id: Int) {
        notificationsMap.remove(id)
        Timber.d("cancel and removed Notification: $id")
        cancelNotification(this, id)
    }

    /**
     * Looks up the report row for this download id. If one exists, the notice gets the extra text
     * and an item string built from contentId (0 if null), 2, and 3 when extra is set or 4
     * otherwise; for example, contentId 12 with no extra gives "12/2/4". If no row exists, that
     * text and item string are left out.
     */
    private fun showFinishedNotification(id: Int, tag: String?) {
        val reportItem = mDataManager.databaseManager.getReportDao().getByDownloadId(id)
        val notification = if (reportItem != null) {
            val item = "${reportItem.contentId ?: 0}/2/${if (reportItem.extra != null) 3 else 4}"
            org.sollador.android.model.Notification(null, "دانلود با موفقیت انجام شد", tag, "جهت مشاهده کلیک کنید", null, null, null, "uri", item)
        } else {
            org.sollador.android.model.Notification(null, "دانلود با موفقیت انجام شد", tag, null, null, null, null, "uri")
        }
        showLowPriorityNotification(this, id, notification)
    }

    companion object {
        /**
         * Builds the intent whose action and _EXTRA.NOTIFICATION_ID onStartCommand reads to pause,
         * resume, retry or cancel that download.
         */
        fun createActionIntent(context: Context, action: String?, notificationId: Int): Intent {
            val intent = Intent(context, ServiceDownload::class.java)
            intent.action = action
            intent.putExtra("_EXTRA.NOTIFICATION_ID", notificationId)
            return intent
        }

        /**
         * Packs the id, tag and type under the keys onStartCommand checks; type follows
         * startOrUpdateNotification's meaning.
         */
        fun createNewNotificationIntent(context: Context, notificationId: Int, tag: String?, type: Int): Intent {
            val intent = Intent(context, ServiceDownload::class.java)
            intent.putExtras(bundleOf(
                    "_EXTRA.NEW_NOTIFICATION_ID" to notificationId,
                    "_EXTRA.NEW_NOTIFICATION_TAG" to tag,
                    "_EXTRA.NEW_NOTIFICATION_TYPE" to type
            ))
            return intent
        }

        fun startDownloadService(context: Context, notificationId: Int, tag: String?, type: Int) {
            // From Android O the service is started with startForegroundService, which requires it
            // to call startForeground soon after starting. The new-notification extras lead to
            // that call when no notification is in the foreground yet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(createNewNotificationIntent(context, notificationId, tag, type))
            } else {
                context.startService(createNewNotificationIntent(context, notificationId, tag, type))
            }
        }
    }
}
