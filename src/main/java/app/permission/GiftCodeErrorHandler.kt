/*
 * Error callback for a gift code request that closes the dialog if one exists, then shows the
 * message on the fragment.
 */
package app.permission

import android.app.Dialog

internal class GiftCodeErrorHandler(
    private val dialog: Dialog?,
    private val fragment: FragmentSetting
) : (String) -> Unit {

    override fun invoke(message: String) {
        // When the dialog is null, this step is skipped and the message is still shown.
        dialog?.dismiss()
        fragment.showMessageDialog(message)
    }
}
