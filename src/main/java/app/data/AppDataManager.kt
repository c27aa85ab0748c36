/*
 * Dagger-built implementation of DataManager that only stores each injected service in the
 * matching property. Being @Singleton, it has one instance per component, so every consumer shares
 * the same service objects.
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
import javax.inject.Inject
import javax.inject.Singleton
import org.sollador.android.di.data.database.DatabaseManager

/**
 * The graph must provide every constructor parameter. Context comes from the component builder's
 * setContext.
 */
@Singleton
class AppDataManager @Inject constructor(
        override val context: Context,
        override val accountManager: AccountHelper,
        override val networkManager: ApiProvider,
        override val preferencesManager: PreferencesManager,
        override val databaseManager: DatabaseManager,
        override val downloadManager: DownloadManager,
        override val sourceChannelManager: ReferrerTracker,
        override val advertiseManager: HomeAdManager,
        override val eventManager: AnalyticsTracker
        ) : DataManager
