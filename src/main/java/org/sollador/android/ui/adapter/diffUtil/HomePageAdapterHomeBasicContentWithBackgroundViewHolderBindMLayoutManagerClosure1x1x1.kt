/*
 * A LinearLayoutManager that sizes each child so that 7.2 items fit across in landscape and 3.2 in
 * portrait. It reads the orientation from recyclerView, which must be assigned before the first
 * layout. For example, width 1040 gives children 144 px wide in landscape and 325 px in portrait.
 */
package org.sollador.android.ui.adapter.diffUtil

import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class HomePageAdapterHomeBasicContentWithBackgroundViewHolderBindMLayoutManagerClosure1x1x1 protected constructor() :
    LinearLayoutManager(null) {

    lateinit var recyclerView: RecyclerView

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        val tag =
            if (recyclerView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                7
            else 3
        if (lp != null) {
            lp.width =
                (((width) / (tag + .2f)).toInt())
        }
        return true

    }
}
