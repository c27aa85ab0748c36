/*
 * Second step of the rewind label animation: when the previous animation ends, it returns the
 * label to x offset 0 and fades it in over 100 ms.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.animation.Animator
import android.widget.TextView

class RewindFadeInListener(private val view: TextView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The offset is cleared before fading, so the label becomes visible at its resting
        // position.
        view.translationX = 0.0f
        // RewindResetTextListener puts the label text back once this fade ends.
        view.animate().alpha(1.0f).setDuration(100L)
            .setListener(RewindResetTextListener(view)).start()
    }
}
