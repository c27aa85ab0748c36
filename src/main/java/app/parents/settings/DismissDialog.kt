/*
 * Singleton function object that dismisses whatever DialogInterface it is invoked with.
 */
package app.parents.settings

import android.content.DialogInterface

object DismissDialog : (DialogInterface) -> Unit {
fun dismissDialog(it: DialogInterface){
 it.dismiss()
}

override fun invoke(it: DialogInterface) {
 dismissDialog(it)
}
}
