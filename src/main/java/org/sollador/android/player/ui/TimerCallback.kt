/*
 * Receives each timer value, logs it, and hands it on the main thread to the view's
 * playBackTimerInterceptor; if no interceptor is set, the value is dropped.
 */
package org.sollador.android.player.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TimerCallback(
    private val view: ExoPlayerView
) : suspend (Long) -> Unit {
    override suspend fun invoke(value: Long) {
        withContext(Dispatchers.Main) {
            Log.d("ExoPlayerView", "collect: $value")
            view.playBackTimerInterceptor?.invoke(value)
        }
    }
}
