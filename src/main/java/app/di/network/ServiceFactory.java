/*
 * Supplies HeaderInterceptor through NetworkModule.provideHeaderInterceptor, which takes a
 * Context, a PreferencesManager, an AccountHelper and a ReferrerTracker. Each get() resolves the
 * four providers in that order, and the proxy method rejects a null result. The result is the
 * HeaderInterceptor that OkHttpClientFactory consumes. The ReferrerTracker it needs is itself
 * built, as its factory in app.core.common.di.data.referrer shows, from a Context, an
 * AccountHelper and a PreferencesManager.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.interceptor.HeaderInterceptor;
import app.data.referrer.ReferrerTracker;
import app.account.AccountHelper;
import app.prefs.PreferencesManager;

public final class ServiceFactory implements Factory<HeaderInterceptor> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the PreferencesManager passed as the module's second argument.
   */
  public final Provider<PreferencesManager> cacheProvider;

  /**
   * Supplies the AccountHelper passed as the module's third argument.
   */
  public final Provider<AccountHelper> databaseProvider;

  /**
   * Supplies the ReferrerTracker passed as the module's fourth argument.
   */
  public final Provider<ReferrerTracker> repositoryProvider;

  public ServiceFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> cacheProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> cacheProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    return new ServiceFactory(moduleProvider, contextProvider, cacheProvider, databaseProvider, repositoryProvider);
  }

  public static HeaderInterceptor provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> cacheProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    // The four provider calls run left to right; a failure in any of them stops the build before
    // the module is called.
    return proxyProvideService(moduleProvider, contextProvider.get(), cacheProvider.get(), databaseProvider.get(), repositoryProvider.get());
  }

  public static HeaderInterceptor proxyProvideService(NetworkModule instance, Context context,
      PreferencesManager resourcesManager, AccountHelper accountHelper,
      ReferrerTracker referrerTracker) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(context, resourcesManager, accountHelper, referrerTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(moduleProvider, contextProvider, cacheProvider, databaseProvider, repositoryProvider);
  }
}
