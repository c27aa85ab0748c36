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
import app.core.android.util.LinkBuilder
import app.notification.helper.NotificationHelper
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ServiceDownload : DaggerService {
    @Inject
    lateinit var mDataManager: DataManager

    private var isForeground = false
    private var foregroundNotificationId = 33333333
    private val notificationsMap = HashMap<Int, Notification>()
    private val maxNotificationCount = 1
    private val serviceScope = CoroutineScope(Dispatchers.IO + Job())

    constructor()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        m.a.a.a("ServiceDownload onCreate: $foregroundNotificationId")
        notificationsMap.clear()
        serviceScope.launch {
            i.a.v2.i_2.g(mDataManager.downloadManager.statusFlow).collect {
                m.a.a.a("ServiceDownload: $it")
                when (it) {
                    is DownloadEvent.Added -> {
                        m.a.a.a("ADDED foregroundNotificationId: $foregroundNotificationId")
                        if (foregroundNotificationId == 33333333) {
                            m.a.a.a("ADDED FIRST ${it.download.id}")
                            startOrUpdateNotification(it.download.id, it.download.tag, 0)
                        } else {
                            m.a.a.a("ADDED ${it.download.id}")
                            buildProgressNotification(it.download.id, it.download.tag)
                        }
                    }
                    is DownloadEvent.Started -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Queued -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.WaitedNetwork -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Error -> {
                        buildRetryNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Cancelled -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.Deleted -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.Removed -> {
                        dismissNotification(it.download.id)
                    }
                    is DownloadEvent.Completed -> {
                        dismissNotification(it.download.id)
                        showFinishedNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Paused -> {
                        buildResumeNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Resumed -> {
                        buildProgressNotification(it.download.id, it.download.tag)
                    }
                    is DownloadEvent.Progress -> {
                        m.a.a.a("4 PROGRESS foregroundNotificationId: $foregroundNotificationId")
                        buildProgressNotification(it.download.id, it.download.tag, it.download.progress)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        m.a.a.a("Service Download onDestroy")
        serviceScope.cancel()
        isForeground = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.also { LinkBuilder.handleLink(it) }
        intent?.extras?.run {
            if (containsKey("_EXTRA.NEW_NOTIFICATION_ID")) {
                m.a.a.a("onStartCommand $foregroundNotificationId")
                startOrUpdateNotification(getInt("_EXTRA.NEW_NOTIFICATION_ID", 33333333), getString("_EXTRA.NEW_NOTIFICATION_TAG"), getInt("_EXTRA.NEW_NOTIFICATION_TYPE"))
            }
        }
        when (intent?.action) {
            "_ACTION.PAUSE" -> {
                mDataManager.downloadManager.resumeDownload(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.RESUME" -> {
                mDataManager.downloadManager.pauseAndCancel(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.RETRY" -> {
                mDataManager.downloadManager.pauseAndRemove(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
            "_ACTION.CANCEL" -> {
                mDataManager.downloadManager.deleteDownload(intent!!.getIntExtra("_EXTRA.NOTIFICATION_ID", 33333333))
            }
        }
        return Service.START_STICKY
    }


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

    private fun startForegroundNotification(notificationId: Int, notification: Notification, showAsLowPriority: Boolean) {
        foregroundNotificationId = notificationId
        m.a.a.a("notification will be shown by foreground service: $notificationId")
        NotificationHelper.cancelNotification(this, notificationId)
        m.a.a.a("startForeground: $foregroundNotificationId")
        val notificationToShow = if (showAsLowPriority) {
            notificationsMap[notificationId] = NotificationHelper.moveToLowChannel(this, notificationId, notification)
            notificationsMap[notificationId]
        } else {
            notification
        }
        startForeground(foregroundNotificationId, notificationToShow)
        isForeground = true
        notificationsMap.forEach { entry ->
            NotificationHelper.reissueNotification(this, entry.key, entry.value)
        }
    }

    private fun buildProgressNotification(id: Int, tag: String?, progress: Int = -1): Notification {
        val notification = NotificationHelper.showDownloadProgress(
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
        m.a.a.a("notificationIds.size: ${notificationsMap.size}")
        if (notificationsMap.size > maxNotificationCount) {
            dismissNotification(foregroundNotificationId)
        }
        return notification
    }

    private fun buildResumeNotification(id: Int, tag: String?): Notification {
        val notification = NotificationHelper.showDownloadProgress(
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

    private fun buildRetryNotification(id: Int, tag: String?): Notification {
        val notification = NotificationHelper.showDownloadProgress(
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

    private fun dismissNotification(id: Int) {
        removeNotification(id)
        if (foregroundNotificationId == id) {
            m.a.a.a("stopForeground: $id")
            stopForeground(true)
            foregroundNotificationId = 33333333
            if (notificationsMap.isEmpty()) return
            val lastNotificationId = notificationsMap.keys.lastOrNull()
            if (lastNotificationId != null) {
                val lastNotificationBuilder = notificationsMap[lastNotificationId]!!
                startForegroundNotification(lastNotificationId, lastNotificationBuilder, notificationsMap.size > 1)
            } else {
                m.a.a.a("stopService: $id")
                stopSelf()
            }
        }
    }

    private fun removeNotification(id: Int) {
        notificationsMap.remove(id)
        m.a.a.a("cancel and removed Notification: $id")
        NotificationHelper.cancelNotification(this, id)
    }

    private fun showFinishedNotification(id: Int, tag: String?) {
        val reportItem = mDataManager.databaseManager.reportDao.getByDownloadId(id)
        val notification = if (reportItem != null) {
            val item = "${reportItem.id ?: 0}/2/${if (reportItem.extra != null) 3 else 4}"
            org.sollador.android.model.Notification(null, "دانلود با موفقیت انجام شد", tag, "جهت مشاهده کلیک کنید", null, null, null, "uri", item)
        } else {
            org.sollador.android.model.Notification(null, "دانلود با موفقیت انجام شد", tag, null, null, null, null, "uri", null)
        }
        NotificationHelper.showLowPriorityNotification(this, id, notification)
    }

    companion object {
        fun createActionIntent(context: Context, action: String?, notificationId: Int): Intent {
            val intent = Intent(context, ServiceDownload::class.java)
            intent.action = action
            intent.putExtra("_EXTRA.NOTIFICATION_ID", notificationId)
            return intent
        }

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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(createNewNotificationIntent(context, notificationId, tag, type))
            } else {
                context.startService(createNewNotificationIntent(context, notificationId, tag, type))
            }
        }
    }
}
