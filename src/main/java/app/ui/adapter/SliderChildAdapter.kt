/*
 * Binds the content cards of one slider section, comparing lists by content id and title so that
 * only changed cards are rebound. Each card reports clicks and long clicks with the section's own
 * position, the section object and the card's index. It shows either the collection image or the
 * small portrait image, after CDN placeholder replacement with dynamicLink. When
 * resetWatchPosition is set, non-free items have their price set to zero before binding.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ContentItemBinding5
import app.common.binding.DiffListAdapter
import app.common.AppExecutors
import app.common.replaceCdnPlaceholder
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

class SliderChildAdapter(
    appExecutors: AppExecutors,
    private val dataBindingComponent: DataBindingComponent,
    private val sectionItem: Sections,
    private val resetWatchPosition: Boolean,
    private val position: Int,
    private val dynamicLink: String,
    private val onItemClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onItemLongClick: (View, Int, Sections, Int, Content) -> Unit,
    private val showOriginalTitle: Boolean = false
) : DiffListAdapter<Content, ContentItemBinding5>(
    appExecutors,
    object : DiffUtil.ItemCallback<Content>() {
        override fun areItemsTheSame(
            oldItem: Content,
            newItem: Content
        ): Boolean {
            // Identity is the content id alone, so a card whose title changes is updated in place
            // rather than removed and reinserted.
            return oldItem.contentId == newItem.contentId
        }

        override fun areContentsTheSame(
            oldItem: Content,
            newItem: Content
        ): Boolean {
            // Only title and id count as content; a change to any other field, such as price or
            // images, does not trigger a rebind.
            return oldItem.title == newItem.title
                    && oldItem.contentId == newItem.contentId
        }
    }
) {

    // The id comes from the hash of contentId, so it stays the same for a content item as the list
    // changes.
    override fun getItemId(index: Int): Long = currentList[index].contentId.hashCode().toLong()

    override fun getItemCount(): Int = currentList.size

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ContentItemBinding5 {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_slider_child,
            parent,
            false,
            dataBindingComponent
        ) as ContentItemBinding5
    }

    private fun handleItemClick(
        adapterPosition: Int,
        item: Content,
        v: View
    ) {
        onItemClick(v, position, sectionItem, adapterPosition, item)
    }

    private fun handleItemLongClick(
        adapterPosition: Int,
        item: Content,
        v: View
    ): Boolean {
        onItemLongClick(v, position, sectionItem, adapterPosition, item)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    override fun bindItem(
        binding: ContentItemBinding5,
        item: Content,
        i: Int
    ) {
        // The item is read again from currentList at index i, and the price change below is made
        // on that list element itself.
        val item1 = (getItem(i))
        if (!item1.isFree() && resetWatchPosition){
            item1.price = 0
        }
        binding.content = item1
        // Listeners capture the index at bind time along with the section position given to the
        // constructor.
        binding.divider.setOnClickListener { v ->
            handleItemClick(i, item1, v)
        }
        binding.divider.setOnLongClickListener { v ->
            handleItemLongClick(
                i,
                item1,
                v
            )
        }
        // showOriginalTitle switches the bound image to the collection image; otherwise the small
        // portrait image is used.
        if (showOriginalTitle) {
            binding.title = item1.getCollectionImageUrl().replaceCdnPlaceholder(dynamicLink)
        } else {
            binding.title = item1.getSmallPortraitUrl().replaceCdnPlaceholder(dynamicLink)

            // Zone 3 also gets the image as subtitle
            if (item1.zoneId == 3) {
                // In zone 3 the subtitle gets the same image URL as the title.
                binding.subtitle = binding.title
            }
        }
    }

}
