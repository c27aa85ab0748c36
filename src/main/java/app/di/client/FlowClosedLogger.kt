/*
 * A no-argument function object that writes one fixed debug log line.
 */
package app.di.client

import timber.log.Timber

object FlowClosedLogger : () -> Unit {
    override operator fun invoke() {
        Timber.d("flow closed")
    }
}
