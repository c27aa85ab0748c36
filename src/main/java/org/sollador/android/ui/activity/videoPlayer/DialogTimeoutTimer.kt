/*
 * A ten-second countdown that, on finishing, tells the player view the dialog has timed out and
 * then closes the resume dialog if it is open.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.os.CountDownTimer

class DialogTimeoutTimer(private val player: ActivityVideoPlayer) :
    CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        player.binding.playerView.onDialogTimeout()
        // The null and isShowing checks mean a missing or already closed resume dialog is left
        // untouched.
        if (player.resumeDialog != null && player.resumeDialog!!.isShowing) {
            player.resumeDialog?.dismiss()
        }
    }
}
