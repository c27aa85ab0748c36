/*
 * Hides the given view and removes it from layout when invoked as a callback.
 */
package org.sollador.android.ui.fragment.home

import android.view.View

class HideViewAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
    }
}
