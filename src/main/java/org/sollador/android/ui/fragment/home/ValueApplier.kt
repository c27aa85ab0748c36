/*
 * A callback that selects a home category by the given page type, which may be null.
 */
package org.sollador.android.ui.fragment.home

class ValueApplier(private val home: FragmentHome) : (Int?) -> Unit {
    override fun invoke(pageType: Int?) {
        home.selectCategoryById(pageType)
    }
}
