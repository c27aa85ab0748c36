package app.notification.helper.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions for a fragment: build a request with its callbacks while the fragment is
 * being created (onCreate/onCreateView), then call request() when the permission is needed.
 * Already granted: grant. Asked with explain = true and the system suggests a rationale: explain,
 * with a decision to proceed (ask) or cancel (deny). Otherwise the system asks, then: all granted:
 * grant; refused with "don't ask again" (no rationale any more): neverAsk; refused: deny.
 */
object PermissionManager {

    fun isScopedStorage() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private fun storagePermissions() =
        if (isScopedStorage()) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun forCamera(fragment: Fragment) = Builder(fragment, arrayOf(Manifest.permission.CAMERA), ::CameraPermission)

    fun forPermissions(fragment: Fragment, vararg permissions: String) =
        Builder(fragment, arrayOf(*permissions), ::GalleryPermission)

    class Builder<P> internal constructor(
        private val fragment: Fragment, private val permissions: Array<String>,
        private val make: (Fragment, Array<String>, Callbacks) -> P
    ) {
        fun callbacks(block: Callbacks.() -> Unit): P = make(fragment, permissions, Callbacks().apply(block))
    }

    open class Callbacks {
        internal var explain: ((PermissionDecision) -> Unit)? = null
        internal var grant: (() -> Unit)? = null
        internal var neverAsk: (() -> Unit)? = null
        internal var deny: (() -> Unit)? = null

        fun onExplainCalled(action: (PermissionDecision) -> Unit) { explain = action }
        fun onGrantCalled(action: () -> Unit) { grant = action }
        fun onNeverAskCalled(action: () -> Unit) { neverAsk = action }
        fun onDenyCalled(action: () -> Unit) { deny = action }
    }

    /** The storage request of the content screens, with their callback names (the position is not used: null). */
    class PermissionCallbacks private constructor(private val fragment: Fragment) : Callbacks() {
        fun onPositive(action: (Int?) -> Unit) = onGrantCalled { action(null) }
        fun onSecondary(action: (Int?) -> Unit) = onDenyCalled { action(null) }
        fun onStorage(action: (Int?) -> Unit) = onNeverAskCalled { action(null) }
        fun onStorageRequest(action: (Int?, PermissionDecision) -> Unit) = onExplainCalled { action(null, it) }

        fun callbacks(block: PermissionCallbacks.() -> Unit) = CameraPermission(fragment, storagePermissions(), apply(block))

        companion object {
            fun from(fragment: Fragment) = PermissionCallbacks(fragment)
        }
    }

    open class PermissionRequest(
        private val fragment: Fragment, private val permissions: Array<String>, private val callbacks: Callbacks
    ) {
        private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                it.isNotEmpty() && it.values.all { granted -> granted } -> callbacks.grant?.invoke()
                permissions.none { p -> fragment.shouldShowRequestPermissionRationale(p) } -> callbacks.neverAsk?.invoke()
                else -> callbacks.deny?.invoke()
            }
        }

        fun request(explain: Boolean = false) {
            val explainAction = callbacks.explain
            when {
                permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED } ->
                    callbacks.grant?.invoke()
                explain && explainAction != null && permissions.any { fragment.shouldShowRequestPermissionRationale(it) } ->
                    explainAction(PermissionDecision(this))
                else -> ask()
            }
        }

        internal fun ask() = launcher.launch(permissions)

        internal fun refuse() = callbacks.deny?.invoke()
    }

    class CameraPermission(fragment: Fragment, permissions: Array<String>, callbacks: Callbacks) :
        PermissionRequest(fragment, permissions, callbacks)

    class GalleryPermission(fragment: Fragment, permissions: Array<String>, callbacks: Callbacks) :
        PermissionRequest(fragment, permissions, callbacks)

    /** The user's answer to a rationale: proceed/accept asks the system, cancel/confirm (the refusal) denies. */
    class PermissionDecision internal constructor(private val request: PermissionRequest) {
        fun proceed() = request.ask()
        fun cancel() { request.refuse() }
        fun accept() = proceed()
        fun confirm() = cancel()
    }
}
