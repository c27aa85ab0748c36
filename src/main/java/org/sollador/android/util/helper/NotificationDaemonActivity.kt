/*
 * An activity started from a notification tap that reads the Notification parcel and an origin tag
 * from its launching intent, then starts a destination chosen by the notification's action. The
 * App's foreground flag decides between the main screen and the splash screen. When the app is in
 * the background, most branches clear the task and start a new one. createIntent builds the
 * launching intent with the same keys that onCreate reads. When no branch produces an intent, for
 * example a null notification while in the foreground, nothing is started.
 */
package org.sollador.android.util.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaretia.app.gapkids.R
import app.notification.helper.AppUtils
import java.util.regex.Pattern
import org.sollador.android.App
import org.sollador.android.model.Notification
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.splash.ActivitySplash
import timber.log.Timber

class NotificationDaemonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isForeground = (application as App).foreground
        // The key must match the one written in createIntent. A missing extra gives null, which
        // falls through to the else branch.
        val nObj = intent?.getParcelableExtra<Notification>("_EXTRA.NOTIFICATION")
        Timber.d(
            "onCreate: ${nObj?.action} ${nObj?.extra} -- $nObj"
        )
        // This local shadows the activity's intent property, so the launching intent must be read
        // through this.intent from here on, as the origin tag lookup does.
        var intent: Intent? = null
        when (nObj?.action) {
            "uri" -> {
                // Falls back to ot_notif when the launcher gave no tag.
                val originTag = this.intent?.getStringExtra("_EXTRA.ORIGIN_TAG") ?: "ot_notif"
                intent = Intent(
                    this,
                    if (isForeground) ActivityMain::class.java
                    else ActivitySplash::class.java
                )
                // Links starting with http are used unchanged. Other links are appended to the
                // fixed media host with double slashes collapsed, so series//12 becomes the host
                // followed by /series/12.
                intent.data = Uri.parse(
                    when (nObj.link.startsWith("http")) {
                        true -> nObj.link
                        else -> "https://media-app.example/${nObj.link.replace("//", "/")}"
                    }
                )
                intent.putExtra("_EXTRA.ORIGIN_TAG", originTag)
                if (isForeground.not()) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            "update" -> {
                // In the foreground, the update action opens a store page built by
                // AppUtils.buildMarketIntent; in the background it restarts the app from the
                // splash screen.
                if (isForeground) {
                    intent = when {
                        "cafeBazaar" == "myket" -> AppUtils.buildMarketIntent(
                            this,
                            "myket://comment?id=",
                            "https://myket.ir/app/",
                            "com.example.streamapp"
                        )

                        "cafeBazaar" == "cafeBazaar" -> AppUtils.buildMarketIntent(
                            this,
                            "bazaar://details?id=",
                            "http://cafebazaar.ir/app/?id=",
                            "com.example.streamapp"
                        )

                        else -> AppUtils.buildMarketIntent(
                            this,
                            "market://details?id=",
                            "http://play.google.com/store/apps/details?id=",
                            "com.example.streamapp"
                        )
                    }
                } else {
                    intent = Intent(this, ActivitySplash::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
            "series" -> {
                intent = Intent(this, if (isForeground) ActivityMain::class.java else ActivitySplash::class.java)
                // The extras are built by Notification.createBundle from the action name, for the
                // destination screen to read.
                intent.putExtras(Notification.createBundle("series"))
                if (isForeground.not()) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            "film" -> {
                intent = Intent(this, if (isForeground) ActivityMain::class.java else ActivitySplash::class.java)
                intent.putExtras(Notification.createBundle("film"))
                if (isForeground.not()) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            "package" -> {
                intent = Intent(this, if (isForeground) ActivityMain::class.java else ActivitySplash::class.java)
                intent.putExtras(Notification.createBundle("package"))
                if (isForeground.not()) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            "browser" ->
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(nObj.link))
            else ->
                if (isForeground) {
                    // Covers any other action, including a null notification. In the foreground,
                    // the link decides between an external viewer and in-app navigation.
                    if (nObj != null) {
                        val link = nObj.link
                        if (link != null) {
                            // find succeeds when the media host path appears anywhere in the link,
                            // ending at an ampersand or at the end of the string.
                            val checkUrl =
                                Pattern.compile("https://media-app.example/(.*?)([&]|$)")
                                    .matcher(link)
                                    .find()
                            // Only http links that miss the media host go to an external viewer.
                            // Other links open ActivityMain under the domain resource, so a
                            // relative film/7 becomes https, the domain, then /film/7.
                            if (link.startsWith("http") && !checkUrl) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            } else {
                                intent = Intent(this, ActivityMain::class.java)
                                intent.data = Uri.parse("https://${getString(R.string.domain)}/$link")
                            }
                        }
                    }
                } else {
                    // In the background, any such link is routed through the splash screen as its
                    // data, in a cleared task.
                    intent = Intent(this, ActivitySplash::class.java)
                    intent.data = Uri.parse("https://${getString(R.string.domain)}/${nObj?.link}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
        }
        if (intent != null) {
            startActivity(intent)
        }
    }


    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
         * activity, such as a notification.
         */
        fun createIntent(context: Context, notification: Notification, originTag: String): Intent {
            return Intent(context, NotificationDaemonActivity::class.java).apply {
                putExtra("_EXTRA.NOTIFICATION", notification)
                putExtra("_EXTRA.ORIGIN_TAG", originTag)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A distinct action keeps pending intents from being merged.
                action = "" + Math.random()
            }
        }
    }
}
