/*
 * Reports screens, clicks and events to Firebase Analytics, and purchases to the AdTrace SDK.
 * Companion functions send Firebase events as given. The instance logEvent first refreshes user
 * properties from AccountHelper and ReferrerTracker, then prefixes the name via userModePrefix.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import com.quaretia.app.gapkids.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import org.sollador.android.model.response.GetPackageResponse

class AnalyticsTracker(
    private val context: Context,
    private val accountManager: AccountHelper,
    private val sourceChannelManager: ReferrerTracker
) {

    companion object Log {
        fun logScreenView(title: String) {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, title)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, title)
            }
        }

        fun logButtonClick(name: String, bundle: Bundle = Bundle()) {
            // putAll runs after the name is set, so a caller bundle holding a "name" key replaces
            // the button name.
            logEvent("button_clicked", bundleOf("name" to name).apply { putAll(bundle) })
        }

        fun logEvent(name: String, bundle: Bundle) {
            Firebase.analytics.logEvent(name, bundle)
        }
    }

    /**
     * Checks run in order and the first true one wins: a store-market source gives "g_" even when
     * tracking is also enabled, and no true check gives "o_".
     */
    fun userModePrefix() = when {
        sourceChannelManager.isStoreMarket() -> "g_"
        sourceChannelManager.isTrackingEnabled() -> "c_"
        sourceChannelManager.isEnabledFlag() -> "m_"
        else -> "o_"
    }


    fun trackRevenue(packagePrice: Long) {
        val adTraceEvent = AdTraceEvent("1q5d8c")
        // The price is divided by 1000 before sending, so 25000 is sent as 25.0.
        adTraceEvent.setRevenue(packagePrice.toDouble() / 1000, "sec")
        AdTrace.trackEvent(adTraceEvent)
    }

    fun trackPackagePurchase(packageInfo: GetPackageResponse, paymentId: Int?) {
        val adTraceEvent = AdTraceEvent("n35gm2")
        val validDays = packageInfo.months
        adTraceEvent.setEventValue(validDays.toString())

        // Unlike trackRevenue, the price is sent undivided; a null finalPrice sends revenue 0 and
        // a null paymentId sends order id "0".
        val packagePrice: Int = packageInfo.finalPrice ?: 0
        adTraceEvent.setRevenue(packagePrice.toDouble(), "Rial")
        adTraceEvent.setOrderId((paymentId ?: 0).toString())
        AdTrace.trackEvent(adTraceEvent)
    }

    /** A new push token: AdTrace gets it, to reach this install. */
    fun updateToken(token: String) = AdTrace.setPushToken(token, context)

    fun logEvent(name: String, bundle: Bundle = Bundle()) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        with(firebaseAnalytics) {
            setUserProperty(
                "userMode",
                accountManager.getUserData(context.getString(R.string.userMode)) ?: "NO_USER"
            )
            setUserProperty("sourceChannel", sourceChannelManager.getSource())
            setUserProperty("version", "302.0.3")
            // Inside with, this resolves to the FirebaseAnalytics member, not to this method, so
            // nothing recurses; "open" with prefix "c_" is logged as "c_open".
            logEvent(userModePrefix() + name, bundle)
        }
    }

    fun handleToken(token: String) {
        // No-op.
    }
}
