/*
 * Three-column grid layout manager that always reports right to left, so the first item sits in
 * the rightmost column whatever the locale.
 */
package org.sollador.android.ui.fragment.contentDetails

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class FragmentContentDetailsInitRelatedTabLayoutManagerClosure1x1(
        activity : FragmentActivity
) : GridLayoutManager(
        activity,
        3
) {
    public override fun isLayoutRTL(): Boolean = true
}
