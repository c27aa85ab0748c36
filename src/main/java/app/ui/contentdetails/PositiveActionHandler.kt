/*
 * Position callback that ignores its argument and asks the fragment to handle the positive action.
 */
package app.ui.contentdetails

class PositiveActionHandler(private val fragment: BaseContentDetailsFragment<*, *>) : (Int?) -> Unit {
    override fun invoke(pos: Int?) {
        this.onPositiveAction(pos)
    }

    private fun onPositiveAction(pos: Int?) {
        fragment.handlePositiveAction()
    }
}
