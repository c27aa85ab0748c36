/*
 * Suspend block that waits 350 ms and resets the subtitle index and volume level to 0. It then
 * labels the view with the jump in seconds and moves playback forward by seekIncrement
 * milliseconds.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FfwdSeekCoroutine(
    private val activity: ActivityVideoPlayer,
    private val view: TextView,
    private val seekIncrement: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The delay runs before any change, so cancelling the coroutine within 350 ms skips the
        // resets and the seek.
        delay(350)

        // Update subtitle index and volume
        activity.setSubtitleIndex(0)
        activity.setVolumeLevel(0)

        // Update view text
        view.text = "+${seekIncrement / 1000}"

        // Seek the player
        if (activity.binding.playerView.player != null) {
            // The target is contentPosition plus seekIncrement. For example, at 40000 ms with an
            // increment of 10000, the player seeks to 50000. The 0L fallback applies only if the
            // player becomes null between the check and this read.
            activity.binding.playerView.player!!.seekTo(
                activity.binding.playerView.player?.let { it.contentPosition + seekIncrement } ?: 0L
            )
        }
    }
}
