/*
 * Shows a horizontal section of partly watched videos with data binding. Each row shows a
 * watch-progress bar, a subtitle and an image, and row taps are forwarded to the caller's lambdas
 * with the section's index and data. The item count and stable ids come from sectionItem.contentSummaryRows,
 * while the base DiffListAdapter supplies each bound item. Two items count as the same row when
 * their contentId matches.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import android.view.View
import app.common.binding.DiffListAdapter
import app.common.AppExecutors
import app.common.replaceCdnPlaceholder
import app.databinding.ItemUnfinishedVideoBinding
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

class UnfinishedVideosAdapter(
    appExecutors: AppExecutors,
    private val context: Context,
    private val dataBindingComponent: DataBindingComponent,
    private val sectionItem: Sections,
    private val showProgress: Boolean,
    private val sectionIndex: Int,
    private val dynamicLink: String,
    private val onItemClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onItemLongClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onDetailsClick: (Content?) -> Unit,
    private val isDetailed: Boolean = false
) : DiffListAdapter<Content, ItemUnfinishedVideoBinding>(appExecutors,object : DiffUtil.ItemCallback<Content>() {
    override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
        return oldItem.contentId == newItem.contentId
    }

    /**
     * Only the title and id are compared, so a change in fields such as endSeconds is not counted
     * as a content change.
     */
    override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
        return oldItem.title == newItem.title && oldItem.contentId == newItem.contentId
    }
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemUnfinishedVideoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_unfinished_video,
            parent,
            false,
            dataBindingComponent
        )

    override fun bindItem(binding: ItemUnfinishedVideoBinding, item: Content, position: Int) {
        // This sets price on the shared Content object itself, not only on the row.
        if (!item.isFree() && showProgress) item.price = 0
        binding.item = item
        binding.itemLayout.setOnClickListener { clickItem(position, item, it) }
        binding.itemLayout.setOnLongClickListener { longClickItem(position, item, it) }
        binding.detailsButton.setOnClickListener { detailsClick(binding, it) }
        binding.playButton.setOnClickListener { onItemClicked(position, item, it) }

        // A zero duration is skipped, which avoids dividing by zero. Example: endSeconds 300000
        // and duration 600 give 30000 / 600 = 50.
        if (item.duration != null) {
            if (item.duration != 0 && item.endSeconds != null)
                binding.watchProgress.progress =
                    ((item.endSeconds!! / 10) / item.duration!!).toInt()
        }
        // Grouped items show the update date and name, and other items show endSeconds divided by
        // 1000 formatted as a duration.
        if (item.hasGroup())
            binding.subtitleText.text = "${item.updateDate} ${item.groupTitle}"
        else
            item.endSeconds?.apply {
                binding.subtitleText.text =
                    binding.item?.formatDuration(this / 1000)
            }
        // Detailed rows use the collection image and other rows use the small portrait, each built
        // against dynamicLink.
        binding.imageUrl =
            if (isDetailed) item.getCollectionImageUrl().replaceCdnPlaceholder(dynamicLink) else item.getSmallPortraitUrl().replaceCdnPlaceholder(
                dynamicLink
            )
    }

    override fun getItemCount(): Int =   sectionItem.contentSummaryRows.size

    // An Int's hashCode is its own value, so id 42 becomes 42L, and a null contentId becomes 0.
    override fun getItemId(position: Int): Long {
        val returnType: Int?
        val item = sectionItem.contentSummaryRows[position];
        returnType = item.contentId;

        return returnType?.hashCode()?.toLong() ?: 0L
    }

    private fun clickItem(position: Int, item: Content, view: View): Unit =
        onItemClick(view, sectionIndex, sectionItem, position, item)

    // Returning true marks the long press as handled, so Android does not fire a click after it.
    private fun longClickItem(position: Int, item: Content, view: View): Boolean {
        onItemLongClick(view, sectionIndex, sectionItem, position, item)
        return true
    }

    // This reads binding.item, which bindItem set, so it reports the item currently bound to that
    // row.
    private fun detailsClick(
        binding: ItemUnfinishedVideoBinding,
        view: View
    ) = onDetailsClick(binding.item)

    // The play button and the row itself both send the same arguments to onItemClick.
    private fun onItemClicked(position: Int, item: Content, view: View) =
        onItemClick(view, sectionIndex, sectionItem, position, item)


}
