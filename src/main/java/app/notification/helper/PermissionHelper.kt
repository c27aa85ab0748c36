/*
 * Manages the push messaging topics a device is subscribed to, grouped into mutually exclusive
 * sets. Each switch method first unsubscribes the topics of the state being left and then
 * subscribes the topic of the state being entered. All calls go through the two helpers, which do
 * nothing when Google Play services are unavailable.
 */
package app.notification.helper

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale

/**
 * Holds no state; every method needs only a Context for the Play services check.
 */
object PermissionHelper {

    fun subscribeTopics(context: Context, vararg topics: String) {
        // Without Play services the request is dropped silently and is not retried.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            topics.forEach { FirebaseMessaging.getInstance().subscribeToTopic(it) }
        }
    }

    fun unsubscribeTopics(context: Context, vararg topics: String) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            topics.forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        }
    }

    /**
     * Leaving the subscribed state also drops both registration topics, so of this group only the
     * no-subscription topic remains.
     */
    fun switchToNoSubscriptionTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_Has_Subscription",
            "QuareTia_Registered",
            "QuareTia_Unregistered"
        )
        subscribeTopics(
            context,
            "QuareTia_No_Subscription"
        )
    }

    /**
     * This method and switchToRegisteredTopics swap only the registration pair and leave the
     * subscription topics alone.
     */
    fun switchToUnregisteredTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_Registered"
        )
        subscribeTopics(
            context,
            "QuareTia_Unregistered"
        )
    }

    fun switchToRegisteredTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_Unregistered"
        )
        subscribeTopics(
            context,
            "QuareTia_Registered"
        )
    }

    /**
     * This method and switchToCommonTopics swap a separate exclusive pair, each removing its
     * counterpart.
     */
    fun switchToIrancellTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_Common"
        )
        subscribeTopics(
            context,
            "QuareTia_Irancell"
        )
    }

    fun switchToCommonTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_Irancell"
        )
        subscribeTopics(
            context,
            "QuareTia_Common"
        )
    }

    fun switchToSubscribedTopics(context: Context) {
        unsubscribeTopics(
            context,
            "QuareTia_No_Subscription",
            "QuareTia_Registered",
            "QuareTia_Unregistered"
        )
        subscribeTopics(
            context,
            "QuareTia_Has_Subscription"
        )
    }

    /**
     * This only subscribes and removes nothing, so these topics stay alongside those set by the
     * switch methods.
     */
    fun subscribeLegacyTopics(
        context: Context
    ) {
        subscribeTopics(
            context,
            "QuareTia",
            "QuareTia_Unregistered",
            "cafeBazaar",
            String.format(
                Locale.ENGLISH,
                "%s_%d",
                "QuareTia",
                499
            )
        )
    }
}
