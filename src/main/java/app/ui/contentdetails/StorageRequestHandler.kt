/*
 * Permission request callback that drops the position and hands the pending decision to the
 * fragment's rationale display with a fixed label string, leaving the fragment to resolve that
 * decision.
 */
package app.ui.contentdetails

import app.notification.helper.permission.PermissionManager

class StorageRequestHandler(private val fragment: BaseContentDetailsFragment<*, *>) :
    (Int?, PermissionManager.PermissionDecision) -> Unit {
    override fun invoke(pos: Int?, request: PermissionManager.PermissionDecision) {
        this.onStorageRequest(pos, request)
    }

    private fun onStorageRequest(
        pos: Int?,
        request: PermissionManager.PermissionDecision
    ) {
        fragment.showPermissionRationale("حافظه", request)
    }
}
