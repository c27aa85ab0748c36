/*
 * Exposes a slot-showing call with an empty body; all arguments are ignored.
 */
package app.ads.home

import android.app.Activity
import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
class BannerSlotHelper {

    fun showSlot(
        activity: Activity?,
        parent: ViewGroup?,
        placement: Int?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }
}
