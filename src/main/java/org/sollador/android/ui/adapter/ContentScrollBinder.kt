/*
 * Binds one caption item in a horizontal content strip and handles taps on it. Binding sets the
 * data-binding variable and the title, then picks the caption background from page.loading,
 * selectedId, page.showAdItems and content.available. A tap sets page.loading, schedules a smooth
 * scroll back to the item, and reports the item to page.onHeaderClick. Because a tap sets the
 * shared loading flag, later binds on the page take the loading branches.
 */
package org.sollador.android.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaretia.app.gapkids.R
import app.databinding.ContainerItemBinding
import app.notification.helper.ParentalTimeUtil
import org.sollador.android.model.response.content.Content

internal class ContentScrollBinder(
    private val page: AdapterFirstPage,
    private val selectedId: Int?,
    private val recyclerView: RecyclerView
) : (Content, Int, ContainerItemBinding) -> Unit {

    override fun invoke(content: Content, position: Int, binding: ContainerItemBinding) {
        // data-binding variable id of the bound item
        binding.setVariable(28, content)
        binding.captionText.text = content.title
        // This highlight applies only to the selected item, and only when no load is running and
        // ad items are shown. The colour is colorAccent in the kids app and colorGreyDark
        // otherwise.
        if (!page.loading && content.contentId == selectedId && page.showAdItems)
            binding.captionText.setBackgroundColor(
                if (ParentalTimeUtil.isKidsApp())
                    ContextCompat.getColor(
                        recyclerView.context,
                        R.color.colorAccent
                    )
                else
                    ContextCompat.getColor(
                        recyclerView.context,
                        R.color.colorGreyDark
                    )
            )
        else {
            // let returns Unit, which is never null, so the elvis branch runs only when available
            // is null or page.loading is false.
            content.available?.takeIf { page.loading }?.let {
                binding.captionText.setBackgroundColor(
                    if (ParentalTimeUtil.isKidsApp())
                        ContextCompat.getColor(
                            recyclerView.context,
                            R.color.colorAccent
                        )
                    else
                        ContextCompat.getColor(
                            recyclerView.context,
                            R.color.colorGreyDark
                        )
                )
            } ?: binding.captionText.setBackgroundColor(
                if (ParentalTimeUtil.isKidsApp())
                    ContextCompat.getColor(
                        recyclerView.context,
                        R.color.colorAccent
                    )
                else
                    ContextCompat.getColor(
                        recyclerView.context,
                        R.color.colorGreyDark
                    )
            )
        }
        binding.captionText.setOnClickListener {
            onItemClickWithScroll(
                page,
                recyclerView,
                content,
                position,
                it
            )
        }
    }
}

private fun ContentScrollBinder.onItemClickWithScroll(
    page: AdapterFirstPage,
    recyclerView: RecyclerView,
    content: Content,
    position: Int,
    view: View
) {
    // The flag is set first, so binds that happen during the 2000 ms wait skip the selected-item
    // branch.
    page.loading = true
    recyclerView.postDelayed({ scrollToPosition(recyclerView, position) }, 2000)
    // The safe call skips evaluating the arguments when onHeaderClick is null; otherwise a null
    // contentId or title throws.
    page.onHeaderClick?.invoke(content.contentId!!, content.title!!, position)
}

private fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
    recyclerView.smoothScrollToPosition(position)
}
