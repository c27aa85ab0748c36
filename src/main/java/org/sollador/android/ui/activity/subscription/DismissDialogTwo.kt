/*
 * A dialog callback that only dismisses the dialog; neither ProgressiveButton argument is used.
 */
package org.sollador.android.ui.activity.subscription

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogTwo : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(dialog: Dialog, first: ProgressiveButton, second: ProgressiveButton) {
        dialog.dismiss()
    }
}
