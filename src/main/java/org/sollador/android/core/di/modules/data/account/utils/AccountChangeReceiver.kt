/*
 * Reacts to a broadcast by checking whether any account of the type named in the app's manifest
 * meta-data is still registered, and calls AccountHelper.onNoAccountsFound when none remain.
 */
package org.sollador.android.core.di.modules.data.account.utils

import android.Manifest
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.account.AccountHelper
import java.sql.SQLException

class AccountChangeReceiver : BroadcastReceiver() {

	@SuppressLint("MissingPermission")
	override fun onReceive(context: Context, intent: Intent) {

		if (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) !=
			PackageManager.PERMISSION_GRANTED
		) {
			// Without GET_ACCOUNTS the account list cannot be read, so the broadcast is ignored.
			return
		}

		// Get the account type to manage
		val ai = context.packageManager
			.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
		val accountType = ai.metaData.getString("account_type") ?: ""

		// React when no accounts of this type remain
		val am = AccountManager.get(context)
		val accounts = am.getAccountsByType(accountType)

		if (accounts.isEmpty()) {
			try {
				AccountHelper.onNoAccountsFound(context)
			} catch (e: SQLException) {
				// A failure during this handling is only printed, and the receiver itself does not
				// fail.
				e.printStackTrace()
			}
		}

	}
}
