/*
 * A horizontal, reverse-ordered LinearLayoutManager that accepts every item's layout params after
 * forcing the item width to its own width minus a seventh, using integer division. For example,
 * width 705 gives 705 - 100 = 605.
 */
package org.sollador.android.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdapterFirstPageBindLmClosure12x1x1(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, true) {
    override fun checkLayoutParams(params: RecyclerView.LayoutParams?): Boolean {
        val itemWidth = (width - width / 7)
        if (params != null) params.width = itemWidth
        return true
    }
}
