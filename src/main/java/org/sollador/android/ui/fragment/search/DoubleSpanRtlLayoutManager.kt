/*
 * A two-column GridLayoutManager that always lays out right to left, so rows fill from the right.
 */
package org.sollador.android.ui.fragment.search

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DoubleSpanRtlLayoutManager(activity: FragmentActivity) : GridLayoutManager(activity, 2) {
    override fun isLayoutRTL(): Boolean {
        return true
    }
}
