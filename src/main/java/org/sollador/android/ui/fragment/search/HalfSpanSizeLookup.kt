/*
 * Sizes grid cells by the adapter's view type for a two-span grid. Type 0 and any unlisted type
 * take one cell, so two of them share a row.
 */
package org.sollador.android.ui.fragment.search

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.adapter.GenericBindingAdapter
import androidx.databinding.ViewDataBinding

import org.sollador.android.model.response.content.Content

class HalfSpanSizeLookup(private val adapter: GenericBindingAdapter<Content, ViewDataBinding>) :
    androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Only view type 1 spans both columns
        return when (adapter.getItemViewType(position)) {
            0 ->
                1
            1 -> 2
            else -> 1
        }
    }
}
