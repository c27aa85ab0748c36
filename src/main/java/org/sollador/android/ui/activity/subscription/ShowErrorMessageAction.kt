/*
 * Runs as the failure callback for a discount code. It clears the stored code on the subscription
 * activity and, only while the dialog is open, shows the given message in the error colour.
 */
package org.sollador.android.ui.activity.subscription

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R

class ShowErrorMessageAction(
    private val subscription: ActivitySubscription,
    private val dialog: Dialog?,
    private val view: TextView
) : (String) -> Unit {
    override fun invoke(message: String) {
        // This runs even when the dialog is gone, so an earlier code does not stay applied after a
        // failure.
        subscription.discountCode = ""
        if (dialog != null && dialog.isShowing) {
            view.setTextColor(
                ContextCompat.getColor(
                    subscription,
                    R.color.colorTextError
                )
            )
            view.text = message
            view.visibility = View.VISIBLE
        }
    }
}
