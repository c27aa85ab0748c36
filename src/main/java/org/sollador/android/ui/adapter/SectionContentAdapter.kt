/*
 * Adapts Content items to CardBaseBinding cards bound by ContentItemBinder. Each item id is the
 * hash of the contentId at the same position in sections.contentSummaryRows, so that list must
 * cover every position in items.
 */
package org.sollador.android.ui.adapter

import android.content.Context
import app.databinding.CardBaseBinding
import app.ui.adapter.GenericBindingAdapter
import java.util.ArrayList
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

internal class SectionContentAdapter(
    private val sections: Sections,
    context: Context,
    items: ArrayList<Content>,
    layoutIds: IntArray,
    bindAction: ContentItemBinder
) : GenericBindingAdapter<Content, CardBaseBinding>(context, null, items, layoutIds, bindAction) {

    override fun getItemId(position: Int) = sections.contentSummaryRows[position].contentId.hashCode().toLong()
}
