package org.sollador.android.data.manager.notification

import app.analytics.AnalyticsTracker

/**
 * Called from the downloads screen's onResume with the screen name ("allOver") that the other
 * screens report there: it reports that screen view.
 */
object NotificationsManager {
    fun cancel(screenName: String) = AnalyticsTracker.logScreenView(screenName)
}
