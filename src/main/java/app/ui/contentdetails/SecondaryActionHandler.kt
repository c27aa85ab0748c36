/*
 * Position callback that ignores its argument and has the fragment show its permission denied
 * dialog.
 */
package app.ui.contentdetails

class SecondaryActionHandler(private val fragment: BaseContentDetailsFragment<*, *>) : (Int?) -> Unit {
    override fun invoke(pos: Int?) {
        this.onSecondaryAction(pos)
    }

    private fun onSecondaryAction(pos: Int?) {
        fragment.showPermissionDeniedDialog()
    }
}
