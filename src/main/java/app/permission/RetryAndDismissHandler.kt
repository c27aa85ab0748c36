/*
 * Retry button callback that asks the listener to request the permission again, then dismisses the
 * dialog.
 */
package app.permission

import android.app.Dialog
import app.usage.listener.PermissionRequestListener
import org.sollador.android.core.util.progresshandler.ProgressiveButton

internal class RetryAndDismissHandler(
    private val listener: PermissionRequestListener
) : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {

    override fun invoke(
        dialog: Dialog,
        retryButton: ProgressiveButton,
        cancelButton: ProgressiveButton
    ) {
        // The system permission request is started before this dialog is dismissed.
        listener.requestPermission()
        dialog.dismiss()
    }
}
