/*
 * Handles a playback error by checking the activity's doubleTapCount. Below 3, it sets the
 * brightness level to count plus one, waits a second and restores the saved window and position.
 * At 3 or more, it hides the progress, disables the controller and shows the error layout, which
 * retries from the same saved state when tapped.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class VideoErrorRetryCoroutine(
    private val activity: ActivityVideoPlayer,
    private val currentWindow: Int,
    private val playbackPosition: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This block only reads doubleTapCount; any change to the count happens elsewhere, so
        // moving between the branches depends on other code.
        if (activity.doubleTapCount >= 3) {
            with(activity.binding.playerView) {

                this.playerView.useController = false
                this.errorLayout.visibility = View.VISIBLE
                this.progressLayout.visibility = View.GONE

                // Tapping the error layout resets the brightness level to 0 and restores the same
                // window and position captured when this coroutine was built.
                this.errorLayout.setOnClickListener {
                    activity.setBrightnessLevel(0)
                    activity.restoreSeekState(currentWindow, playbackPosition)
                }
            }
        } else {
            Timber.d("retryVideoErrorHandlerCounter: ${activity.doubleTapCount}")
            // For example, a count of 1 sets the brightness level to 2 before the retry.
            activity.setBrightnessLevel(activity.doubleTapCount + 1)
            // The one-second pause comes before the retry; cancelling the coroutine here means the
            // seek state is never restored.
            delay(1000)
            activity.restoreSeekState(currentWindow, playbackPosition)
        }

    }
}
