/*
 * Starts external activities: the dialer with a number filled in, or a viewer for a URL. Both
 * catch any failure, such as no app able to handle the intent, and only print the stack trace.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object PaymentLauncher {

    @JvmStatic
    fun dial(context: Context, number: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openUrl(context: Activity, url: String, requestCode: Int? = null) {
        try {
            var urlToOpen = url
            if (!urlToOpen.startsWith("http://") && !urlToOpen.startsWith("https://")) {
                urlToOpen = "http://$urlToOpen"
            }

            // With a requestCode the viewer is started for a result, which comes back to this
            // activity's onActivityResult.
            if (requestCode == null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)))
            } else {
                context.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)), requestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
