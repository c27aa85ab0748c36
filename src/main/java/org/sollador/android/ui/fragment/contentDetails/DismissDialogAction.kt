/*
 * Dialog action that only dismisses the dialog it receives and leaves both button arguments
 * exactly as they are.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogAction : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(
            dialog: Dialog,
            @Suppress("UNUSED_PARAMETER") mainActionButton: ProgressiveButton,
            @Suppress("UNUSED_PARAMETER") secondaryActionButton: ProgressiveButton
    ) {
        dialog.dismiss()
    }
}
