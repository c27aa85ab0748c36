package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.common.di.data.network.interceptor.ServiceInterceptor;
import app.data.referrer.ReferrerTracker;
import app.account.AccountHelper;
import app.core.common.storage.local.data.source.prefs.PreferencesManager;

public final class ServiceFactory implements Factory<ServiceInterceptor> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> cacheProvider;

  public final Provider<AccountHelper> databaseProvider;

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

  public static ServiceInterceptor provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> cacheProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    return proxyProvideService(moduleProvider, contextProvider.get(), cacheProvider.get(), databaseProvider.get(), repositoryProvider.get());
  }

  public static ServiceInterceptor proxyProvideService(NetworkModule instance, Context context,
      PreferencesManager resourcesManager, AccountHelper accountHelper,
      ReferrerTracker referrerTracker) {
    return Preconditions.checkNotNull(instance.provideService(context, resourcesManager, accountHelper, referrerTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceInterceptor get() {
    return provideInstance(moduleProvider, contextProvider, cacheProvider, databaseProvider, repositoryProvider);
  }
}
