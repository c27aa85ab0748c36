/*
 * Builds an AppDataManager for Dagger from nine providers: context, account helper, API provider,
 * preferences, database manager, download manager, referrer tracker, home-ad manager and analytics
 * tracker. Each get call hands the stored providers to the static provideInstance, which asks
 * every provider for one value and passes them to a new AppDataManager. Nothing is cached here, so
 * each call yields a fresh object. Several of these dependencies also feed the HomeAdManager that
 * the apiProvider returns, but this factory does not share instances between them; any sharing
 * depends on what the providers return.
 */
package app.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.AccountHelper;
import app.prefs.PreferencesManager;
import app.ads.home.HomeAdManager;
import app.analytics.AnalyticsTracker;
import app.di.client.DownloadManager;
import org.sollador.android.di.data.database.DatabaseManager;
import app.di.network.ApiProvider;
import app.data.referrer.ReferrerTracker;

public final class CacheFactory implements Factory<AppDataManager> {
    public final Provider<Context> contextProvider;

    public final Provider<AccountHelper> accountProvider;

    public final Provider<ApiProvider> settingsProvider;

    public final Provider<PreferencesManager> accountStoreProvider;

    /**
     * This is the same DatabaseManager type that DatabaseManagerFactory produces, even though it
     * is imported from a different package root than its neighbours.
     */
    public final Provider<DatabaseManager> databaseManagerProvider;

    public final Provider<DownloadManager> clientProvider;

    public final Provider<ReferrerTracker> serverConfigProvider;

    /**
     * Named apiProvider, but it supplies the HomeAdManager, and cacheSourceProvider below supplies
     * the AnalyticsTracker. Match providers by type and position, not by name.
     */
    public final Provider<HomeAdManager> apiProvider;

    public final Provider<AnalyticsTracker> cacheSourceProvider;

    /**
     * The providers are only stored here; none is called until get runs, so building the factory
     * does not build any dependency.
     */
    public CacheFactory(Provider<Context> contextProvider,
                        Provider<AccountHelper> accountProvider,
                        Provider<ApiProvider> settingsProvider,
                        Provider<PreferencesManager> accountStoreProvider,
                        Provider<DatabaseManager> databaseManagerProvider,
                        Provider<DownloadManager> clientProvider,
                        Provider<ReferrerTracker> serverConfigProvider,
                        Provider<HomeAdManager> apiProvider,
                        Provider<AnalyticsTracker> cacheSourceProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.clientProvider = clientProvider;
        this.serverConfigProvider = serverConfigProvider;
        this.apiProvider = apiProvider;
        this.cacheSourceProvider = cacheSourceProvider;
    }

    @Override
    public AppDataManager get() {
        // Delegates to the static path so that construction lives in one place; every call builds
        // a new AppDataManager.
        return provideInstance(contextProvider, accountProvider, settingsProvider, accountStoreProvider, databaseManagerProvider, clientProvider, serverConfigProvider, apiProvider, cacheSourceProvider);
    }

    public static CacheFactory create(Provider<Context> contextProvider,
                                      Provider<AccountHelper> accountProvider,
                                      Provider<ApiProvider> settingsProvider,
                                      Provider<PreferencesManager> accountStoreProvider,
                                      Provider<DatabaseManager> databaseManagerProvider,
                                      Provider<DownloadManager> clientProvider,
                                      Provider<ReferrerTracker> serverConfigProvider,
                                      Provider<HomeAdManager> apiProvider,
                                      Provider<AnalyticsTracker> cacheSourceProvider) {
        return new CacheFactory(contextProvider, accountProvider, settingsProvider, accountStoreProvider, databaseManagerProvider, clientProvider, serverConfigProvider, apiProvider, cacheSourceProvider);
    }

    /**
     * Can be called without a factory instance, and it resolves all nine dependencies each time it
     * runs.
     */
    public static AppDataManager provideInstance(Provider<Context> contextProvider,
                                                 Provider<AccountHelper> accountProvider,
                                                 Provider<ApiProvider> settingsProvider,
                                                 Provider<PreferencesManager> accountStoreProvider,
                                                 Provider<DatabaseManager> databaseManagerProvider,
                                                 Provider<DownloadManager> clientProvider,
                                                 Provider<ReferrerTracker> serverConfigProvider,
                                                 Provider<HomeAdManager> apiProvider,
                                                 Provider<AnalyticsTracker> cacheSourceProvider) {
        // Providers are queried left to right in argument order, so a provider that throws stops
        // construction before later ones are asked. The order must match the AppDataManager
        // constructor.
        return new AppDataManager (
                contextProvider.get(),
                accountProvider.get(),
                settingsProvider.get(),
                accountStoreProvider.get(),
                databaseManagerProvider.get(),
                clientProvider.get(),
                serverConfigProvider.get(),
                apiProvider.get(),
                cacheSourceProvider.get()
        );
    }

}
