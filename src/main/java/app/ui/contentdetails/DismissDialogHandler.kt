/*
 * Stateless dialog button callback that only dismisses the dialog, ignoring both progressive
 * button arguments.
 */
package app.ui.contentdetails

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogHandler : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(dialog: Dialog, p2: ProgressiveButton, p3: ProgressiveButton) {
        dialog.dismiss()
    }
}
