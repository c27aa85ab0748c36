/*
 * Declares dialog, hide, overlay and in-container banner calls for the helper handed out by
 * BannerHandlerProvider; every body is empty, so arguments, including callbacks and dismiss
 * listeners, are never used or invoked.
 */
package app.ads.home

import android.app.Activity
import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
class BannerViewHelper {

    fun showDialog(
        activity: Activity?,
        callback: ((Any?) -> Unit)?,
        onDismiss: (() -> Unit)?,
    ) {
    }

    fun hideBanner(activity: Activity?, parent: ViewGroup?) {}

    fun showOverlay(
        activity: Activity?,
        content: Any?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }

    fun showInContainer(
        activity: Activity?,
        parent: ViewGroup?,
        placement: Int?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }
}
