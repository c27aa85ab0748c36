/*
 * Stateless callback that dismisses whatever dialog interface it is given.
 */
package app.ui.contentdetails

import android.content.DialogInterface

object DismissDialogInterfaceHandler : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
