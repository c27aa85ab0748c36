/*
 * Collects download events and only logs each event's string form at debug level.
 */
package app.di.client

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FlowLogCollector : FlowCollector<DownloadManager.DownloadEvent> {
    override suspend fun emit(value: DownloadManager.DownloadEvent) {
        Timber.d(value.toString())
    }
}
