/*
 * Holds fixed playback limits as Int milliseconds: 90000 ms connect and read timeouts, and equal
 * 2500 ms minimum and maximum retry delays.
 */
package app.player.timeout

import java.util.concurrent.TimeUnit

// helper config to resolve playbacks timeout
object PlayerBufferConfig {
    val connectTimeoutMs = TimeUnit.SECONDS.toMillis(90).toInt()
    val readTimeoutMs = TimeUnit.SECONDS.toMillis(90).toInt()
    val minRetryDelayMs = TimeUnit.MILLISECONDS.toMillis(2500).toInt()
    val maxRetryDelayMs = TimeUnit.MILLISECONDS.toMillis(2500).toInt()
}
