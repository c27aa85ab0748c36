/*
 * Makes the given view visible when invoked as a no-argument callback.
 */
package org.sollador.android.ui.fragment.home

import android.view.View

class ShowViewAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
