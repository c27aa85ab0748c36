/*
 * Binds one attachment row. It sets the subtitle from the first file's thumbnail, derives a
 * watch-progress bar and status icon from the last visit, and passes the item to the data binding.
 * Download progress shows only for expanded items. A row click sets episodeIndex on
 * FragmentContentDetails before calling startDownloadFlow with the clicked view's id.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.view.View
import app.common.setSafeClickListener
import app.databinding.AttachmentItemBinding
import org.sollador.android.model.response.content.AttachmentListItem

class AttachmentItemBinder(
        private val freeOnDemo: Boolean,
        private val details: FragmentContentDetails
) : (AttachmentListItem, Int, AttachmentItemBinding) -> Unit {

    override fun invoke(
            item: AttachmentListItem,
            i: Int,
            binder: AttachmentItemBinding
    ) {
        binder.setSubtitle(item.files?.getOrNull(0)?.thumbnail)
        // Only an explicit false is flipped. This runs before setVariable so the bound layout sees
        // the new flag.
        if (item.isFree == false && freeOnDemo) {
            item.isFree = true
        }
        // This is the time of the first type-id-3 entry in the first file that has times, or 0
        // when there is none, which keeps the status icon hidden.
        val startTimeMillis = item.files
                ?.firstOrNull { !it.times.isNullOrEmpty() }
                ?.times
                ?.firstOrNull { it.type?.id == 3 }
                ?.time ?: 0L
        val endTimeMillis = item.lastVisitEndSecond ?: 0L
        if (endTimeMillis > 0 && endTimeMillis / 1000 > 0) {
            val fileDuration: Int = item.files?.firstOrNull { it.type == 9 || it.type == 7 }?.duration ?: 0
            if (fileDuration > 0) {
                // Example: lastVisitEndSecond 90000 and duration 600 give 90 * 100 / 600 = 15. A
                // value of 2000 gives 0, which becomes 1, so any started item shows a sliver.
                val loadingProgress = ((endTimeMillis / 1000) * 100 / fileDuration).toInt().takeUnless { it == 0 } ?: 1
                // a start marker inside the watched range shows the status icon and a full bar
                val mediaProgress = if (startTimeMillis in 1..(endTimeMillis / 1000)) {
                    binder.statusIcon.visibility = View.VISIBLE
                    100
                } else {
                    binder.statusIcon.visibility = View.GONE
                    loadingProgress
                }
                binder.loadingBar.apply {
                    visibility = if (endTimeMillis / 1000 > 0) View.VISIBLE else View.GONE
                    progress = mediaProgress
                }
            }
        }
        binder.setVariable(28, item)
        if (item.expanded)
            details.bindDownloadProgress(binder.downloadProgress, item, i)
        else {
            binder.downloadProgress.visibility = View.GONE
        }
        binder.root.setSafeClickListener {
            details.episodeIndex = i
            details.startDownloadFlow(
                    it.id,
                    isEpisode = true,
                    isPlayable = details.isPlayable(it.id)
            )
        }
    }
}
