/*
 * Animator listener that calls the player's toggleLock when the animation ends. On cancel, it
 * strips every listener from the given ObjectAnimator.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.animation.Animator
import android.animation.ObjectAnimator

class HideAnimationListener(
    private val animator: ObjectAnimator,
    private val player: ActivityVideoPlayer
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    /**
     * Runs on each normal end of the animation, so the lock state flips once per completed run.
     */
    override fun onAnimationEnd(animation: Animator) = player.toggleLock()
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) {
        // Removing the listeners here means later callbacks from this animator, including its end,
        // no longer reach toggleLock.
        animator.removeAllListeners()
    }
}
