/*
 * Hides the progress bar and shows the list on the given binding, which is the reverse of
 * ShowContentAction.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.view.View
import app.databinding.TwoButtonListBinding

class ShowEmptyAction(private val binding: TwoButtonListBinding) : Function0<Unit> {
    private fun showEmpty() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun invoke() {
        showEmpty()
    }

}
