package app.permission

/** The buttons of a permission rationale dialog. */
interface PermissionRequestCallback {
    fun onPositiveButtonCallback()
    fun onNegativeButtonCallback()
}
