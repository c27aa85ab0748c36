/*
 * Supplies a dialog callback that only closes the dialog and ignores both the accept and decline
 * buttons.
 */
package app.club

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogAction : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(
        dialog: Dialog,
        accept: ProgressiveButton,
        decline: ProgressiveButton
    ) {
        dialog.dismiss()
    }
}
