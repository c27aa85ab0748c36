/*
 * Lays out a horizontal, reversed list in which each child is sized from the list's current width.
 */
package org.sollador.android.ui.fragment.home

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentHomeSetupAdCollectionMLayoutManagerClosure(context: Context?) :
    LinearLayoutManager(context, HORIZONTAL, true) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Width divided by 3.2, so about three items show at once. For example, a 1080-pixel list
        // gives 337-pixel children.
        lp?.width = (width / (3 + 0.2F)).toInt()
        return true
    }
}
