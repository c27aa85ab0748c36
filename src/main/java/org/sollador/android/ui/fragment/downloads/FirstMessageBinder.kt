/*
 * Receives the in-app message list and picks the message with the lowest category id. If that
 * message is explicitly unread, it marks it read and opens it in a dialog. It then shows the
 * trigger view and wires it to reopen that message. Both dialogs go through the fragment's child
 * fragment manager under the same tag.
 */
package org.sollador.android.ui.fragment.downloads

import android.view.View
import app.inappmessage.InAppMessageDialog
import org.sollador.android.model.response.appMessage.AppMessage

class FirstMessageBinder(private val downloads: FragmentDownloads, private val view: View) :
    Function1<List<AppMessage>, Unit> {

    private fun showFirstUnreadMessage(list: List<AppMessage>) {
        // With an empty list nothing happens, and the trigger view keeps its current visibility
        // and click listener.
        if (list.isNotEmpty()) {
            // take the first message after sorting by category
            val sortedMessageList = list.sortedWith(CategoryComparator())
            // Messages with a null category sort first, so one of them wins if present.
            val firstMessage = sortedMessageList.first()
            // Only an explicit false triggers the automatic dialog. A null isRead is skipped.
            if (firstMessage.isRead == false) {
                // The flag is set before showing, so a later call with the same message object
                // does not open the dialog again.
                firstMessage.isRead = true
                val dialog = InAppMessageDialog.newInstance(firstMessage.id)
                val fragmentManager = downloads.childFragmentManager
                dialog.show(
                    fragmentManager,
                    "FragmentInAppMessage"
                )
            }
            // Runs for read and unread messages alike, so the trigger view always appears when the
            // list is non-empty.
            view.visibility = View.VISIBLE
            // The listener captures this call's first message. A later call replaces the listener.
            view.setOnClickListener {
                showMessageOnClick(firstMessage, downloads, it)
            }
        }
    }

    override fun invoke(p1: List<AppMessage>) {
        showFirstUnreadMessage(p1)
    }

    companion object {
        private fun showMessageOnClick(
            message: AppMessage,
            downloads: FragmentDownloads,
            view: View
        ) {
            // A click always opens a new dialog, even when the message is already read.
            val dialog = InAppMessageDialog.newInstance(message.id)
            dialog.show(
                downloads.childFragmentManager,
                "FragmentInAppMessage"
            )

        }
    }
}
