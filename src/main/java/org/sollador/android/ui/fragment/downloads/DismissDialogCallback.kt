/*
 * Closes the dialog it is handed and ignores both progressive buttons. The contentDetails package
 * has an identical object under a different name, which keeps each package's callbacks separate.
 */
package org.sollador.android.ui.fragment.downloads

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogCallback: Function3<Dialog, ProgressiveButton, ProgressiveButton, Unit> {
    private fun dismissDialog(
        dialog: Dialog,
        progressiveButton: ProgressiveButton,
        progressiveButton2: ProgressiveButton
    ) {
        dialog.dismiss()
    }

    override fun invoke(p1: Dialog, p2: ProgressiveButton, p3: ProgressiveButton) {
        dismissDialog(p1, p2, p3)
    }

}
