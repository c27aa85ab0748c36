/*
 * Success callback for a code entered in a dialog: it shows a fixed confirmation text in green,
 * then after a delay closes the dialog and opens the notification details screen with the received
 * detail.
 */
package app.permission

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.appMessage.AppMessageDetail
import org.sollador.android.ui.activity.notificationDetails.ActivityNotificationDetails

internal class ShowDetailResultHandler(
    private val dialog: Dialog?,
    private val textView: TextView,
    private val fragment: FragmentSetting
) : (AppMessageDetail) -> Unit {

    override fun invoke(detail: AppMessageDetail) {
        // Nothing happens if no dialog was given or it has already been closed.
        if (dialog != null && dialog.isShowing) {
            textView.setTextColor(
                ContextCompat.getColor(fragment.requireActivity(), R.color.colorGreen)
            )
            textView.text = "کد معرف اعمال شد"
            textView.visibility = View.VISIBLE

            // The 1500 ms delay leaves the text readable; Handler() posts to the calling thread's
            // looper.
            Handler().postDelayed({
                // Checked again because the dialog may have been closed during the delay.
                if (dialog.isShowing) {
                    dialog.dismiss()
                    val activity = fragment.requireActivity()
                    ActivityNotificationDetails.start(activity, message = detail)
                }
            }, 1500)
        }
    }
}
