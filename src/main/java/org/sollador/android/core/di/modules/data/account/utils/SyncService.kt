package org.sollador.android.core.di.modules.data.account.utils

import android.app.Service
import android.content.Intent
import lib.android.app.core.di.modules.data.account.utils.SyncAdapter

class SyncService : Service() {

	companion object {

		val LOCK = Any()
		var SYNC_ADAPTER: SyncAdapter? = null
	}

	override fun onCreate() {
		synchronized(LOCK) {
			if (SYNC_ADAPTER == null) {
				SYNC_ADAPTER =
					SyncAdapter(
						applicationContext,
						true
					)
			}
		}
	}

	override fun onBind(intent: Intent) =
		SYNC_ADAPTER?.syncAdapterBinder

}
