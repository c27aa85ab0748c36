/*
 * A five-second countdown with one-second ticks that hides the player's included header once it
 * runs out; the ticks themselves do nothing.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.os.CountDownTimer
import android.view.View

/**
 * Used for delay hiding main player controls
 * */
class ControlsHideTimer(
    private val player: ActivityVideoPlayer
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) = Unit
    /**
     * The header is hidden only when the full five seconds pass; cancelling the timer first keeps
     * it visible.
     */
    override fun onFinish() {
        player.binding.includedHeader.root.visibility = View.GONE
    }

}
