/*
 * Dialog button callback that accepts the held permission decision and then dismisses the dialog,
 * ignoring both progressive button arguments it receives.
 */
package app.ui.contentdetails

import android.app.Dialog
import app.notification.helper.permission.PermissionManager
import org.sollador.android.core.util.progresshandler.ProgressiveButton

class AcceptPermissionHandler(private val request: PermissionManager.PermissionDecision) :
    (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(dialog: Dialog, p2: ProgressiveButton, p3: ProgressiveButton) {
        request.accept()
        dialog.dismiss()
    }
}
