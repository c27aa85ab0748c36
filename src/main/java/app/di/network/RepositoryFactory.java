/*
 * Supplies CacheInterceptor through NetworkModule.provideCacheInterceptor, which takes a Context,
 * a PreferencesManager and a DatabaseManager. Each get() resolves the three providers in that
 * order, and the proxy method then calls the module and rejects a null result with
 * NullPointerException. The result is the type that OkHttpClientFactory takes as its cache
 * interceptor.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sollador.android.di.data.database.DatabaseManager;

import app.network.interceptor.CacheInterceptor;
import app.prefs.PreferencesManager;

public final class RepositoryFactory implements Factory<CacheInterceptor> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the PreferencesManager passed as the module's second argument.
   */
  public final Provider<PreferencesManager> cacheProvider;

  /**
   * Supplies the DatabaseManager passed as the module's third argument.
   */
  public final Provider<DatabaseManager> databaseManagerProvider;

  public RepositoryFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> cacheProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  public static RepositoryFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> cacheProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new RepositoryFactory(moduleProvider, contextProvider, cacheProvider, databaseManagerProvider);
  }

  public static CacheInterceptor provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> cacheProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    // Resolves all providers before calling the module, so a provider that throws leaves the
    // module uncalled.
    return proxyProvideRepository(moduleProvider, contextProvider.get(), cacheProvider.get(), databaseManagerProvider.get());
  }

  /**
   * resourcesManager is the PreferencesManager from cacheProvider; the parameter names differ from
   * the fields, but the order is Context, PreferencesManager, DatabaseManager.
   */
  public static CacheInterceptor proxyProvideRepository(NetworkModule instance, Context context,
      PreferencesManager resourcesManager, DatabaseManager databaseManager) {
    return Preconditions.checkNotNull(instance.provideCacheInterceptor(context, resourcesManager, databaseManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheInterceptor get() {
    return provideInstance(moduleProvider, contextProvider, cacheProvider, databaseManagerProvider);
  }
}
