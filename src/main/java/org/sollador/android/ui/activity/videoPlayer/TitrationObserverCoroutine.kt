/*
 * Suspend block that waits the activity's controlsHideDelayMs and then calls onLoadFinished on the
 * activity.
 */
package org.sollador.android.ui.activity.videoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TitrationObserverCoroutine(
    private val activity: ActivityVideoPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during this wait means onLoadFinished is never called.
        delay(activity.controlsHideDelayMs)
        activity.onLoadFinished()
    }
}
