/*
 * Bound service that hands each binding client the binder of a newly created AccountAuthenticator.
 */
package org.sollador.android.core.di.modules.data.account.utils

import android.app.Service
import android.content.Intent
import org.sollador.android.core.di.modules.data.account.utils.AccountAuthenticator

/**
 * Service exposing the account authenticator.
 *
 */
class AuthenticatorService : Service() {

	override fun onBind(intent: Intent) =
		AccountAuthenticator(this).iBinder

}
