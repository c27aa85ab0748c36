/*
 * Produces an endless stream of playback positions into a FlowCollector. Each loop emits the last
 * read position, waits interval milliseconds, and then rereads the position on the main thread,
 * storing it in view.lastPosition.
 */
package org.sollador.android.player.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Reads the player position on the main thread and emits it every interval.
internal class TimerEmitter(
    private val view: ExoPlayerView,
    private val interval: Long
) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        withContext(Dispatchers.Main) {
            // A missing player reads as 0, so emission starts even before a player exists.
            view.lastPosition = view.player?.currentPosition ?: 0L
        }
        // The loop ends only when the collecting coroutine is cancelled, which delay observes.
        // With an interval of 500, a position is emitted about every 500 ms.
        while (true) {
            Log.d("ExoPlayerView", "initPlayBackTimer: ${view.lastPosition}")
            collector.emit(view.lastPosition)
            delay(interval)
            withContext(Dispatchers.Main) {
                view.lastPosition = view.player?.currentPosition ?: 0L
            }
        }
    }
}
