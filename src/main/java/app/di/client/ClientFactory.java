/*
 * Provides the DownloadManager by passing five resolved dependencies (a context, an account
 * helper, a database manager, a referrer tracker and a Fetch instance) to the module's
 * provideDownloadManager. get forwards the providers to provideInstance, which resolves them in
 * argument order and calls proxyProvideClient, where a null result becomes an exception. The Fetch
 * type matches what ManagerFactory produces, and that factory's downloader input matches what
 * ConfigFactory produces.
 */
package app.di.client;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.tonyodev.fetch2.Fetch;

import app.account.AccountHelper;
import org.sollador.android.di.data.database.DatabaseManager;
import app.data.referrer.ReferrerTracker;

public final class ClientFactory implements Factory<DownloadManager> {
    public final DownloadModule module;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the AccountHelper that is passed as accountStore to provideDownloadManager.
     */
    public final Provider<AccountHelper> accountStoreProvider;

    /**
     * Supplies the DatabaseManager that is passed as downloadsDatabase.
     */
    public final Provider<DatabaseManager> databaseManagerProvider;

    /**
     * Supplies the ReferrerTracker that is passed as serverConfig.
     */
    public final Provider<ReferrerTracker> serverConfigProvider;

    /**
     * Supplies the Fetch instance that is passed as the last argument of provideDownloadManager.
     */
    public final Provider<Fetch> configProvider;

    public ClientFactory(DownloadModule module,
                         Provider<Context> contextProvider,
                         Provider<AccountHelper> accountStoreProvider,
                         Provider<DatabaseManager> databaseManagerProvider,
                         Provider<ReferrerTracker> serverConfigProvider,
                         Provider<Fetch> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.serverConfigProvider = serverConfigProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DownloadManager get() {
        return provideInstance(module, contextProvider, accountStoreProvider, databaseManagerProvider, serverConfigProvider, configProvider);
    }

    public static ClientFactory create(DownloadModule module,
                                       Provider<Context> contextProvider,
                                       Provider<AccountHelper> accountStoreProvider,
                                       Provider<DatabaseManager> databaseManagerProvider,
                                       Provider<ReferrerTracker> serverConfigProvider,
                                       Provider<Fetch> configProvider) {
        return new ClientFactory(module, contextProvider, accountStoreProvider, databaseManagerProvider, serverConfigProvider, configProvider);
    }

    public static DownloadManager provideInstance(DownloadModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<AccountHelper> accountStoreProvider,
                                                  Provider<DatabaseManager> databaseManagerProvider,
                                                  Provider<ReferrerTracker> serverConfigProvider,
                                                  Provider<Fetch> configProvider) {
        // Each provider is called once per invocation, in argument order; if a provider builds new
        // objects, every DownloadManager gets its own.
        return proxyProvideClient(module, contextProvider.get(), accountStoreProvider.get(), databaseManagerProvider.get(), serverConfigProvider.get(), configProvider.get());
    }

    public static DownloadManager proxyProvideClient(DownloadModule instance,
                                                     Context context,
                                                     AccountHelper accountStore,
                                                     DatabaseManager downloadsDatabase,
                                                     ReferrerTracker serverConfig,
                                                     Fetch fetch) {
        // checkNotNull turns a null from provideDownloadManager into a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideDownloadManager(context, accountStore, downloadsDatabase, serverConfig, fetch), "Cannot return null from a non-@Nullable @Provides method");
    }
}
