/*
 * Gives every grid position a span of one, whatever view type the adapter reports, so each item
 * always takes a single cell.
 */
package org.sollador.android.ui.fragment.search

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.adapter.GenericBindingAdapter
import androidx.databinding.ViewDataBinding

import org.sollador.android.model.response.content.Content

class FixedSpanSizeLookup(private val adapter: GenericBindingAdapter<Content, ViewDataBinding>) :
        GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
    adapter.getItemViewType(position)
    return 1
    }
}
