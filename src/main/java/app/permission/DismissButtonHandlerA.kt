/*
 * Button callback with the dialog-and-two-buttons shape; it only dismisses the dialog and does not
 * touch either button.
 */
package app.permission

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

internal object DismissButtonHandlerA : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {

    override fun invoke(
        dialog: Dialog,
        button1: ProgressiveButton,
        button2: ProgressiveButton
    ) {
        dialog.dismiss()
    }
}
