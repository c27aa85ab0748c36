/*
 * Runs the given action, then dismisses the dialog; if the action throws, no dismiss happens.
 */
package app.ui.contentdetails

import android.content.DialogInterface

class RunThenDismissHandler(private val action: () -> Unit) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        action()
        dialog.dismiss()
    }
}
