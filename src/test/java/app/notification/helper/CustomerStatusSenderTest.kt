package app.notification.helper

import com.quaretia.app.gapkids.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gate the details page passes a download through (startDownloadFlow): a guest is sent to sign in (code 1). */
@RunWith(RobolectricTestRunner::class)
class CustomerStatusSenderTest {

    private fun gate(userMode: String, online: Boolean, playable: Boolean): Int {
        var code = -1
        checkCustomerStatus(userMode, online, playable, R.id.download_progress_view, null, null) { result, _, _ -> code = result }
        return code
    }

    @Test
    fun aGuestIsRefusedAPaidDownloadOnlineOrOffline() {
        assertEquals(1, gate("GUEST", online = true, playable = false))
        assertEquals(1, gate("GUEST", online = false, playable = false))
        // free content goes on to the download (0)
        assertEquals(0, gate("GUEST", online = true, playable = true))
    }
}
