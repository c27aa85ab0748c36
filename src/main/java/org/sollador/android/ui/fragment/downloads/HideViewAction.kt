/*
 * Sets the given view to GONE, which removes it from layout space.
 */
package org.sollador.android.ui.fragment.downloads

import android.view.View

class HideViewAction(private val view: View) : Function0<Unit> {
    private fun hideView() {
        view.visibility = View.GONE
    }

    override fun invoke() {
        hideView()
    }

}
