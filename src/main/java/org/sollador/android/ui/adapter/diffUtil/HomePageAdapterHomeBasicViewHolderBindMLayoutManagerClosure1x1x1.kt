/*
 * A LinearLayoutManager whose checkLayoutParams throws NullPointerException on every call,
 * whatever params it is given.
 */
package org.sollador.android.ui.adapter.diffUtil

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class HomePageAdapterHomeBasicViewHolderBindMLayoutManagerClosure1x1x1 protected constructor() :
    LinearLayoutManager(null) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        throw NullPointerException()
    }
}
