/*
 * Makes the given view visible, which undoes HideViewAction.
 */
package org.sollador.android.ui.fragment.downloads

import android.view.View

class ShowViewAction(private val view: View) : Function0<Unit> {
    private fun showView() {
        view.visibility = View.VISIBLE
    }

    override fun invoke() {
        showView()
    }

}
