package app.di.client

/** A download's state, with the downloader's values (ADDED.value is what it reports for a new download). */
typealias DownloadState = com.tonyodev.fetch2.Status
