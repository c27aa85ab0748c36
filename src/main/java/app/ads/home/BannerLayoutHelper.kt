/*
 * Offers dismiss and show-at-position banner calls with empty bodies, so all arguments are
 * ignored, hence the unused-parameter suppression.
 */
package app.ads.home

import android.app.Activity
import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
class BannerLayoutHelper {

    fun dismissBanner(activity: Activity?, parent: ViewGroup?) {}

    fun showAtPosition(
        activity: Activity?,
        parent: ViewGroup?,
        placement: Int?,
        closeDialogListener: (() -> Unit)?,
    ) {
    }
}
