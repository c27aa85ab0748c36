/*
 * Hides the list and shows the progress bar on the given binding.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.view.View
import app.databinding.TwoButtonListBinding

class ShowContentAction(private val binding: TwoButtonListBinding): Function0<Unit> {
    private fun showContent() {
        // The list uses GONE, so it takes no layout space while the progress bar is visible.
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun invoke() {
        showContent()
    }

}
