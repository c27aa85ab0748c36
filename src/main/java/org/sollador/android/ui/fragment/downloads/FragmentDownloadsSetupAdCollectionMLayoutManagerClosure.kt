/*
 * Lays out items horizontally in reverse order and sizes each item to a fixed fraction of the
 * list's width.
 */
package org.sollador.android.ui.fragment.downloads

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentDownloadsSetupAdCollectionMLayoutManagerClosure(context: Context) : LinearLayoutManager(
    context,
    HORIZONTAL,
    true
) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Each item is set to the list width divided by 3.2. For example, 1080 pixels gives 337
        // after truncation, so about three items plus a fifth fit. Before the list is measured,
        // the width is 0, which gives 0.
        lp?.width = (width / (3 + 0.2f)).toInt()
        // Always accepts the params, so RecyclerView never swaps them for defaults and the new
        // width is kept.
        return true
    }
}
