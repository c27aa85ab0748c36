/*
 * One-column grid layout manager whose isLayoutRTL always reports true, so rows lay out right to
 * left whatever the locale.
 */
package org.sollador.android.ui.fragment.contentDetails

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class FragmentContentDetailsInitCollectionTabLayoutManagerClosure1x1(
        activity : FragmentActivity
) : GridLayoutManager(
        activity,
        1
) {
    public override fun isLayoutRTL(): Boolean = true
}
