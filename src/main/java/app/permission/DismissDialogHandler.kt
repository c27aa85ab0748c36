/*
 * Callback taking a dialog, a message string and two views; it only dismisses the dialog.
 */
package app.permission

import android.app.Dialog
import android.view.View

internal object DismissDialogHandler : (Dialog, String, View, View) -> Unit {

    override fun invoke(
        dialog: Dialog,
        message: String,
        view1: View,
        view2: View
    ) {
        dialog.dismiss()
    }
}
