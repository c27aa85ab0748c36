/*
 * Logs an in-app message error through Timber.
 */
package org.sollador.android.ui.fragment.downloads

import timber.log.Timber

object LogErrorHandler: Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Only the message text is logged, not the throwable, so no stack trace appears. A null
        // message prints as "null".
        Timber.e("AppMessage error ${p1.message}")
    }
}
