/*
 * Clears and reloads the home content with animation. The list slides up and fades out, then a
 * delayed transition runs on the content layout. When that transition ends, pagination, sections
 * and adapter items are reset, and the list slides back into view before fresh content loads. The
 * app bar also fades out and back unless the selected category id is 26. For that id nothing is
 * loaded, and the content layout is only made visible.
 */
package org.sollador.android.ui.fragment.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.quaretia.app.gapkids.R
import org.sollador.android.ui.adapter.AdapterFirstPage

class HideContentsAction(private val home: FragmentHome) : () -> Unit {
    override fun invoke() {
        // Each stage runs after an animation finishes, so each stage rechecks that the fragment is
        // still added and visible before it touches the binding.
        if (!home.isAdded || !home.isVisible) {
            return
        }

        val layoutBinding = (home.binding)
        with(layoutBinding.rvContents) {
            animate().translationY(-100f)
                .alpha(0.0f).withEndAction { runTransition(home) }.start()
        }
    }

    companion object {

        fun runTransition(home: FragmentHome) {
            val constraintSet = ConstraintSet()
            if (!home.isAdded || !home.isVisible) {
                return
            }

            constraintSet.setVisibility(R.id.rv_contents, View.GONE)
            val transition = AutoTransition()
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit

                override fun onTransitionEnd(transition: Transition) {
                    // if fragment not added or not visible do not run end action
                    if (!home.isAdded || !home.isVisible) {
                        return
                    }

                    home.paginationListener?.reset()
                    // Sections and adapter items are cleared together so that the stored list and
                    // the shown rows stay in step.
                    home.sections.clear()

                    // The cast requires the list adapter to be an AdapterFirstPage. Any other
                    // adapter type, or a null adapter, throws here.
                    val manager = (home.binding.rvContents.adapter as AdapterFirstPage)
                    manager.clearItems()

                    if (home.mSelectedCategory?.categoryId?.equals(26) != true) {
                        with(home.binding.appBar) {
                            animate().translationY(-100f).alpha(0.0f).withEndAction {
                                fadeInContent(home)
                            }.start()
                        }
                    }
                    with(home.binding.rvContents) {
                        animate().translationY(0f).alpha(1.0f).withEndAction {
                            onContentShown(home)
                        }.start()
                    }
                }

                override fun onTransitionCancel(transition: Transition) = Unit

                override fun onTransitionPause(transition: Transition) = Unit

                override fun onTransitionResume(transition: Transition) = Unit
            })
            TransitionManager.beginDelayedTransition(home.binding.lytContent, transition)
        }

        private fun fadeInContent(home: FragmentHome) {
            with(home.binding.appBar) {
                animate().translationY(0f).alpha(1.0f).start()
            }
        }

        private fun onContentShown(home: FragmentHome) {
            // The scroll offset goes back to zero because the list starts over empty.
            home.mScrollOffset = 0
            when (home.mSelectedCategory?.categoryId?.equals(26) == true) {
                false -> home.loadContent()
                else -> home.binding.lytContent.visibility = View.VISIBLE
            }
        }
    }
}
