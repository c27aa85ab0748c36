/*
 * Action that shows the dialog captured at construction.
 */
package app.permission

import android.app.Dialog

internal class ShowDialogAction(
    private val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        dialog.show()
    }
}
