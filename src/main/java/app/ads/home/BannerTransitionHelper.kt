/*
 * Groups overlay, in-container and dialog banner display calls; each body is empty, so nothing is
 * shown and no callback or listener is ever invoked.
 */
package app.ads.home

import android.app.Activity
import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
class BannerTransitionHelper {

    fun showOverlayBanner(
        activity: Activity?,
        content: Any?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }

    fun showInContainerBanner(
        activity: Activity?,
        parent: ViewGroup?,
        placement: Int?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }

    fun showDialogBanner(
        activity: Activity?,
        callback: ((Any?) -> Unit)?,
        onDismiss: (() -> Unit)?,
    ) {
    }
}
