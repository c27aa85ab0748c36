/*
 * Sizes grid cells by the adapter's view type for a three-span grid. Type 0 and any unlisted type
 * take one cell, so three such items share a row.
 */
package org.sollador.android.ui.fragment.search

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.adapter.GenericBindingAdapter
import androidx.databinding.ViewDataBinding

import org.sollador.android.model.response.content.Content

class WideSpanSizeLookup(private val adapter: GenericBindingAdapter<Content, ViewDataBinding>) :
    androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // View types 1 and 2 span all three columns
        return when (adapter.getItemViewType(position)) {
            0 -> 1
            1 -> 3
            2 -> 3
            else -> 1
        }
    }
}
