/*
 * A one-column GridLayoutManager that always reports right-to-left layout, whatever the device
 * locale.
 */
package org.sollador.android.ui.fragment.search

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanRtlLayoutManager(activity: FragmentActivity) : GridLayoutManager(activity, 1) {
    override fun isLayoutRTL(): Boolean {
        return true
    }
}
