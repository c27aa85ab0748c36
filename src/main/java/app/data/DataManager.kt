/*
 * Single access point for the app context and each shared service: preferences, network, database,
 * downloads, account, referrer tracking, ads and analytics. Callers depend on this one object
 * instead of each service.
 */
package app.data

import android.content.Context
import app.account.AccountHelper
import app.analytics.AnalyticsTracker
import app.data.referrer.ReferrerTracker
import app.di.client.DownloadManager
import app.di.network.ApiProvider
import app.prefs.PreferencesManager
import app.ads.home.HomeAdManager
import org.sollador.android.di.data.database.DatabaseManager

interface DataManager {

    val context: Context
    val preferencesManager: PreferencesManager
    val networkManager: ApiProvider
    val databaseManager: DatabaseManager
    val downloadManager: DownloadManager
    val accountManager: AccountHelper
    val sourceChannelManager: ReferrerTracker
    val advertiseManager: HomeAdManager
    val eventManager: AnalyticsTracker

    // Other names callers use for the same services
    val analyticsTracker: AnalyticsTracker get() = eventManager
    val analytics: AnalyticsTracker get() = eventManager
    fun analytics(): AnalyticsTracker = eventManager
    val accountHelper: AccountHelper get() = accountManager
    fun accountHelper(): AccountHelper = accountManager
    val homeAdManager: HomeAdManager get() = advertiseManager
    val preferences: PreferencesManager get() = preferencesManager
    val preferencesHelper: PreferencesManager get() = preferencesManager
    fun prefs(): PreferencesManager = preferencesManager
    val marketConfig: ReferrerTracker get() = sourceChannelManager
    val referrerTracker: ReferrerTracker get() = sourceChannelManager
    fun getDatabase(): DatabaseManager = databaseManager
}
