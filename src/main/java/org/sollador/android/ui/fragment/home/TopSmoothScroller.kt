/*
 * A smooth scroller that moves a target row only as far as needed to bring it fully into view, at
 * a set pace.
 */
package org.sollador.android.ui.fragment.home

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_ANY

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel. At 480 dpi this gives 0.25; a missing display metric divides by
        // 1.
        return 120f / (displayMetrics?.densityDpi ?: 1)
    }
}
