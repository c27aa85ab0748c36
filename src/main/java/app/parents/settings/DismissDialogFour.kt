/*
 * Singleton function object that fits a four-argument callback type and dismisses the Dialog when
 * invoked; the String and both Views do not affect the result.
 */
package app.parents.settings

import android.app.Dialog
import android.view.View

object DismissDialogFour : (Dialog, String, View, View) -> Unit {
    fun dismissDialog(dialog: Dialog, unusedString: String, unusedView: View, unusedView2: View){
        dialog.dismiss()
    }

    override fun invoke(dialog: Dialog, unusedString: String, unusedView: View, unusedView2: View) {
        dismissDialog(dialog, unusedString, unusedView, unusedView2)
    }
}
