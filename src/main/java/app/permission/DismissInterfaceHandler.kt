/*
 * Single-argument callback that dismisses whatever DialogInterface it receives.
 */
package app.permission

import android.content.DialogInterface

internal object DismissInterfaceHandler : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
