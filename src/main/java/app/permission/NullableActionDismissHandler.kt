/*
 * Dialog button callback whose action may be null: a present action runs first, and the dialog is
 * dismissed either way.
 */
package app.permission

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

internal class NullableActionDismissHandler(
    private val action: (() -> Unit)?
) : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {

    override fun invoke(
        dialog: Dialog,
        buttonA: ProgressiveButton,
        buttonB: ProgressiveButton
    ) {
        action?.invoke()
        dialog.dismiss()
    }
}
