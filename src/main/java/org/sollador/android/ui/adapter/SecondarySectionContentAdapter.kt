/*
 * Adapts a list of Content to ContainerItemBinding rows bound by ContentScrollBinder. Stable item
 * ids hash the contentId at the same position in sections.contentSummaryRows rather than in items.
 * That list must therefore cover every adapter position.
 */
package org.sollador.android.ui.adapter

import android.content.Context
import app.databinding.ContainerItemBinding
import app.ui.adapter.GenericBindingAdapter
import java.util.ArrayList
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

internal class SecondarySectionContentAdapter(
    private val sections: Sections,
    context: Context,
    items: ArrayList<Content>,
    layoutIds: IntArray,
    bindAction: ContentScrollBinder
) : GenericBindingAdapter<Content, ContainerItemBinding>(context, null, items, layoutIds, bindAction) {
    override fun getItemId(position: Int) = sections.contentSummaryRows[position].contentId.hashCode().toLong()
}
