/*
 * Success callback for a gift code request that dismisses the dialog if one was given, then asks
 * the fragment to open its no-subscription dialog, without reading the response.
 */
package app.permission

import android.app.Dialog
import org.sollador.android.model.response.UseGiftCodeResponse

internal class GiftCodeSuccessHandler(
    private val dialog: Dialog?,
    private val fragment: FragmentSetting
) : (UseGiftCodeResponse) -> Unit {

    override fun invoke(response: UseGiftCodeResponse) {
        dialog?.dismiss()
        fragment.openNoSubscriptionDialog()
    }
}
