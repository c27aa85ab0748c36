package app.di.client

import i.a.v2.h_2
import m.a.a

class FlowLogCollector : h_2<DownloadManager.DownloadEvent> {
    override suspend fun emit(value: DownloadManager.DownloadEvent) {
        a.a(value.toString())
    }
}
