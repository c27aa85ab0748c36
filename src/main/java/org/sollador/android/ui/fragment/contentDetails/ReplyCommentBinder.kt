/*
 * Binds one reply in a comment thread and wires its taps back to FragmentContentDetails. Badge,
 * avatar and action-button taps store the reply and the clicked view on the fragment before
 * startDownloadFlow, so the flow can read them. The more icon calls applyUpdatedCount with the
 * reply's id. Admin replies get their own background and trailing icon, and their more icon is
 * hidden.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.view.View
import app.databinding.CommentBinding
import app.databinding.CommentItemBinding2
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.CommentResponse

class ReplyCommentBinder(
        private val details: FragmentContentDetails,
        val commentBinding: CommentItemBinding2
) : (CommentResponse, Int, CommentBinding) -> Unit {
    override fun invoke(itemReply: CommentResponse, i: Int, binderReply: CommentBinding) {
        binderReply.setVariable(28, itemReply)
        binderReply.badgeImage.setOnClickListener {
            details.pendingComment = itemReply
            details.rootView = it
            // Guests get isPlayable false without calling checkWatchPermission. The id passed on
            // is the clicked view's. The avatar and action-button handlers below repeat this.
            details.startDownloadFlow(
                    it.id,
                    isEpisode = false,
                    isPlayable = if (details.userType == "GUEST") false else details.checkWatchPermission(it.id)
            )
        }
        binderReply.avatarImage.setOnClickListener {
            details.pendingComment = itemReply
            details.rootView = it
            details.startDownloadFlow(
                    it.id,
                    isEpisode = false,
                    isPlayable = if (details.userType == "GUEST") false else details.checkWatchPermission(it.id)
            )
        }
        binderReply.actionButton.setOnClickListener {
            details.pendingComment = itemReply
            details.rootView = it
            details.startDownloadFlow(
                    it.id,
                    isEpisode = false,
                    isPlayable = if (details.userType == "GUEST") false else details.checkWatchPermission(it.id)
            )
        }
        binderReply.moreImage.setOnClickListener {
            details.applyUpdatedCount(itemReply.id)
        }
        if (itemReply.isAdmin == true) {
            binderReply.moreImage.visibility = View.GONE
            binderReply.repliesText.background = details.context?.getDrawable(R.drawable.bg_purple_rounded_corner_admin_comment)
            binderReply.repliesText.setCompoundDrawablesWithIntrinsicBounds(null, null, details.context?.getDrawable(R.drawable.ic_admin), null)
        } else {
            // Template replies also hide the more icon. The transparent background and cleared
            // drawables undo admin styling left on a recycled row.
            if (itemReply.isTemplate == true) {
                binderReply.moreImage.visibility = View.GONE
            } else {
                binderReply.moreImage.visibility = View.VISIBLE
            }
            binderReply.repliesText.background = details.context?.getDrawable(R.color.transparent)
            binderReply.repliesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // commentBinding is shared by every row, so each bind replaces the same listener on
        // valueText rather than adding one per reply.
        commentBinding.innerLayout.valueText.setOnClickListener {
            // fade out the hint text
            commentBinding.innerLayout.container.animate()
                    .alpha(0f)
                    .setDuration(300)
        }
    }

}
