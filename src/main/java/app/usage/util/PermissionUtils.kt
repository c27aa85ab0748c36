/*
 * Checks runtime permissions: whether they are granted, whether to explain them first, and a
 * request's results.
 */
package app.usage.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {
    /**
     * An empty list of permissions gives true.
     */
    fun hasPermissions(context: Context, vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** True when the system suggests explaining any of [permissions] before asking again. */
    fun shouldShowRationale(fragment: Fragment, vararg permissions: String) =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }

    /**
     * An empty result array, which a cancelled request gives, counts as not granted.
     */
    fun allGranted(vararg grantResults: Int) =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
