/*
 * Callback for a dialog and two progressive buttons that calls the held action, then closes the
 * dialog.
 */
package app.permission

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

internal class ActionDismissHandler(
    private val action: () -> Unit
) : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {

    override fun invoke(
        dialog: Dialog,
        okButton: ProgressiveButton,
        cancelButton: ProgressiveButton
    ) {
        action()
        dialog.dismiss()
    }
}
