/*
 * Runs as a no-argument callback after a discount code is accepted. It stores the code on the
 * subscription activity. Only while the dialog is open, it also shows a green confirmation text
 * and closes the dialog 1.5 seconds later.
 */
package org.sollador.android.ui.activity.subscription

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R

class ApplyCodeSuccessAction(
    private val subscription: ActivitySubscription,
    private val code: String,
    private val dialog: Dialog?,
    private val view: TextView
) : () -> Unit {
    override fun invoke() {
        subscription.discountCode = code
        if (dialog != null && dialog.isShowing) {
            view.setTextColor(
                ContextCompat.getColor(
                    subscription,
                    R.color.colorGreen
                )
            )
            view.text = "کد تخفیف اعمال شد"
            view.visibility = View.VISIBLE
            // The delayed dismissal checks isShowing again, because the dialog may have been
            // closed during the 1500 ms wait.
            Handler().postDelayed({ dismissIfShowing(dialog) }, 1500)
        }
    }

    companion object {
        private fun dismissIfShowing(dialog: Dialog) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}
