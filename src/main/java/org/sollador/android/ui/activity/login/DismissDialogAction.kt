/*
 * Dialog action that only dismisses the dialog; it matches the three-argument shape that callers
 * pass.
 */
package org.sollador.android.ui.activity.login

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

internal object DismissDialogAction : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(
        dialog: Dialog,
        resendProgress: ProgressiveButton,
        cancelProgress: ProgressiveButton
    ) {
        dialog.dismiss()
    }
}
