/*
 * No-argument action that dismisses the dialog captured at construction.
 */
package app.permission

import android.app.Dialog

internal class DismissDialogAction(
    private val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
