/*
 * Last step of the rewind label animation, which restores the label text to "15" after the fade-in
 * finishes.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.animation.Animator
import android.widget.TextView

class RewindResetTextListener(private val view: TextView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Only a completed fade triggers this; a cancelled one keeps the earlier text.
        view.text = "15"
    }
}
