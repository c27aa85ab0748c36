/*
 * Error callback that writes the message into a status view of the dialog, in the error color,
 * while the dialog is showing.
 */
package app.permission

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R

internal class ShowErrorMessageHandler(
    private val dialog: Dialog?,
    private val textView: TextView,
    private val fragment: FragmentSetting
) : (String) -> Unit {

    override fun invoke(message: String) {
        // A null or already closed dialog leaves the text view unchanged.
        if (dialog != null && dialog.isShowing) {
            textView.setTextColor(
                ContextCompat.getColor(fragment.requireActivity(), R.color.colorTextError)
            )
            textView.text = message
            textView.visibility = View.VISIBLE
        }
    }
}
