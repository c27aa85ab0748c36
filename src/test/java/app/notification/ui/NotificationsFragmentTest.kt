/*
 * Opens NotificationsFragment on the main screen against a local backend and waits for the inbox
 * to fill. It takes the first AppMessage, checks that it starts unread and that its row shows
 * exactly one of the two item views. It then clicks the row's card and expects the message to be
 * marked read and the details activity to start with the message id in the _EXTRA.MESSAGE_ID
 * extra.
 */
package app.notification.ui

import android.view.View
import app.databinding.recycler.MultiLayoutAdapter
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.ui.activity.notificationDetails.ActivityNotificationDetails

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class NotificationsFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theInboxListsTheAppMessagesAndATappedOneIsReadAndOpened() {
        val main = MainScreen.open(server)
        val inbox = MainScreen.show(main, NotificationsFragment.newInstance())
        val list = inbox.binding.recycler
        MainScreen.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val message = (list.adapter as MultiLayoutAdapter<AppMessage, *>).items!![0]
        // isRead is nullable, so it is compared with the value false; the check after the click
        // uses == true for the same reason.
        assertEquals(false, message.isRead)

        // a tap on the row's card
        MainScreen.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // a row shows the play icon or the download icon, not both
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The count is 1 only when exactly one of the two views is visible. The !! fails at once
        // if either view is missing from the row layout.
        assertEquals(1, listOf(R.id.item_notif_promotion, R.id.item_notif_message).count { row.findViewById<View>(it)!!.visibility == View.VISIBLE })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView)!!.performClick()
        assertTrue(message.isRead == true)
        val details = shadowOf(main).nextStartedActivity
        assertEquals(ActivityNotificationDetails::class.java.name, details.component!!.className)
        assertEquals(message.id, details.getIntExtra("_EXTRA.MESSAGE_ID", -1))
    }
}
