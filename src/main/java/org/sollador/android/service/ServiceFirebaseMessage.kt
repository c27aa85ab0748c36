/*
 * Firebase messaging service that turns incoming pushes into notifications and keeps the push
 * token in sync. Dependencies are injected in onCreate before any callback uses mDataManager. A
 * message with a data map is parsed into a Notification, and the notification part fills in when
 * the data had no title. A message without data is built from the notification part alone. Both
 * paths show the result under the fixed id 11111111.
 */
package org.sollador.android.service

import android.annotation.SuppressLint
import app.data.DataManager
import app.account.AccountHelper
import app.notification.helper.showPublicNotificationWithImage
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import logging.util.Logger
import org.json.JSONObject
import org.sollador.android.model.Notification
import org.sollador.android.model.request.RegisterGCMRequest
import org.sollador.android.model.request.Request
import retrofit2.Response

class ServiceFirebaseMessage : FirebaseMessagingService() {
    @Inject
    lateinit var mDataManager: DataManager

    override fun onCreate() {
        super.onCreate()
        // Injection has to follow super.onCreate and come before r first uses mDataManager.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug("From: ${remoteMessage.from}")
        Logger.debug("Message Notification Body: ${remoteMessage.notification?.title}")
        Logger.debug("Message Notification Body: ${remoteMessage.notification?.body}")
        Logger.debug("Message data payload: " + remoteMessage.data)

        if (remoteMessage.data.isNotEmpty()) {
            try {
                val notificationData: Notification =
                    LoganSquare.parse(JSONObject(remoteMessage.data).toString(), Notification::class.java)
                // A null or empty title means the data carried no display text, so title, message
                // and image come from the notification part instead.
                if (notificationData.title.isNullOrEmpty()) notificationData.apply {
                    title = remoteMessage.notification?.title
                    message = remoteMessage.notification?.body
                    image = remoteMessage.notification?.imageUrl?.toString()
                }
                showPublicNotificationWithImage(
                    this,
                    11111111,
                    notificationData
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val notificationData = Notification(
                title = remoteMessage.notification?.title,
                message = remoteMessage.notification?.body,
                image = remoteMessage.notification?.imageUrl?.toString()
            )
            showPublicNotificationWithImage(
                this,
                11111111,
                notificationData
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.debug(token)
        // The token always goes to the event manager, but the server is told only when an account
        // exists and its user mode is USER.
        mDataManager.eventManager.updateToken(token)
        if (AccountHelper.hasAccount(this)) {
            if (mDataManager.accountManager.getUserData(getString(R.string.userMode)) == "USER") {
                mDataManager.networkManager
                    .notificationsRouter().registerGcm(Request(RegisterGCMRequest(token)))
                    .subscribe(
                        { logTokenUpdate(it) },
                        { Logger.error(it) }
                    )
            }
        }
    }


    private companion object {
        fun logTokenUpdate(response: Response<*>) {
            Logger.debug("new fcm token updated in server side")
        }
    }
}
