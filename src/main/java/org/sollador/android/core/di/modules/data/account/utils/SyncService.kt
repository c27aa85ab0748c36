/*
 * Service that shares one ContentSyncAdapter across all instances, creates it under LOCK on the
 * first onCreate, and returns that adapter's binder when bound.
 */
package org.sollador.android.core.di.modules.data.account.utils

import android.app.Service
import android.content.Intent
import app.sync.adapter.ContentSyncAdapter

class SyncService : Service() {

	companion object {

		val LOCK = Any()
		var SYNC_ADAPTER: ContentSyncAdapter? = null
	}

	override fun onCreate() {
		synchronized(LOCK) {
			if (SYNC_ADAPTER == null) {
				SYNC_ADAPTER =
					ContentSyncAdapter(
						applicationContext,
						true
					)
			}
		}
	}

	override fun onBind(intent: Intent) =
		SYNC_ADAPTER?.syncAdapterBinder

}
