/*
 * Drives the camera PermissionManager for a fragment attached to a bare activity and records each
 * callback it fires into calls. answer() sets whether the system would show a rationale, requests
 * the permission, checks that only CAMERA was asked for and feeds the result back. The tests
 * expect grant when the permission is allowed or held, deny when it is refused while a rationale
 * still applies, neverAsk when it is refused without one, and explain then deny for request(true).
 */
package app.notification.helper.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    private val calls = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = Fragment()
    private val camera = PermissionManager.forCamera(fragment).callbacks {
        // Because the explain callback cancels, the rationale test ends in deny with no system
        // result to feed back.
        onExplainCalled { calls += "explain"; it.cancel() }
        onGrantCalled { calls += "grant" }
        onNeverAskCalled { calls += "neverAsk" }
        onDenyCalled { calls += "deny" }
    }

    init {
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
    }

    // The system asks; the user answers with [result] while the system would [rationale] next time.
    private fun answer(result: Int, rationale: Boolean) {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale)
        camera.request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun grantedWhenHeldOrAllowed() {
        answer(PackageManager.PERMISSION_GRANTED, rationale = false)
        // The second request runs with the permission already held, so it grants without asking
        // the user again.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        camera.request()
        assertEquals(listOf("grant", "grant"), calls)
    }

    @Test
    fun deniedWhileTheSystemWouldAskAgain() {
        answer(PackageManager.PERMISSION_DENIED, rationale = true)
        assertEquals(listOf("deny"), calls)
    }

    @Test
    fun neverAskWhenRefusedForGood() {
        answer(PackageManager.PERMISSION_DENIED, rationale = false)
        assertEquals(listOf("neverAsk"), calls)
    }

    @Test
    fun rationaleFirstWhenAskedToExplain() {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        camera.request(true)
        assertEquals(listOf("explain", "deny"), calls)
    }
}
