/*
 * Permission listener for the camera and storage set: requestPermission asks the fragment with
 * request code 0, and cancel shows its permission-denied dialog. The fragment is held only weakly,
 * so once it is collected both calls return without doing anything.
 */
package app.permission

import app.usage.listener.PermissionRequestListener
import java.lang.ref.WeakReference

internal class PermissionRequestCallbackA(
    target: FragmentSetting
) : PermissionRequestListener {

    private val targetRef = WeakReference(target)

    override fun requestPermission() {
        val fragment = targetRef.get() ?: return
        // Request code 0 comes back in the fragment's permission result and separates this request
        // from the storage-only one.
        fragment.requestPermissions(
            cameraAndStoragePermissions,
            0
        )
    }

    override fun cancel() {
        val fragment = targetRef.get() ?: return
        fragment.showPermissionDeniedDialog()
    }
}
