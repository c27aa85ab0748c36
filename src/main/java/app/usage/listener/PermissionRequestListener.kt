package app.usage.listener

/** The two answers to a permission rationale: ask for the permission, or give up. */
interface PermissionRequestListener {
    fun requestPermission()
    fun cancel()
}
