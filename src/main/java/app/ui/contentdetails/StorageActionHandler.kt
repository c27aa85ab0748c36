/*
 * Ignores the position and shows the fragment's never-ask permission dialog with a fixed label
 * string.
 */
package app.ui.contentdetails

class StorageActionHandler(private val fragment: BaseContentDetailsFragment<*, *>) : (Int?) -> Unit {
    override fun invoke(pos: Int?) {
        this.onStorageAction(pos)
    }

    private fun onStorageAction(pos: Int?) {
        fragment.showNeverAskPermissionDialog("حافظه")
    }
}
