package app.data.tracking

import app.analytics.AnalyticsTracker

/** Reports a screen view. */
object ScreenTracker {
    fun track(screenName: String) = AnalyticsTracker.logScreenView(screenName)
}
