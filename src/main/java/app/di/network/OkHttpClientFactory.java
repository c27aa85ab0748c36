package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.b0;

import javax.inject.Provider;

import app.network.interceptor.CacheInterceptor;
import app.core.common.di.data.network.interceptor.ServiceInterceptor;

public final class OkHttpClientFactory implements Factory<b0> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ServiceInterceptor> interceptorProvider;

  public final Provider<CacheInterceptor> cacheProvider;

  public OkHttpClientFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<ServiceInterceptor> interceptorProvider, Provider<CacheInterceptor> cacheProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static OkHttpClientFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<ServiceInterceptor> interceptorProvider,
      Provider<CacheInterceptor> cacheProvider) {
    return new OkHttpClientFactory(moduleProvider, contextProvider, interceptorProvider, cacheProvider);
  }

  public static b0 provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<ServiceInterceptor> interceptorProvider,
      Provider<CacheInterceptor> cacheProvider) {
    return proxyProvideOkHttpClient(moduleProvider, contextProvider.get(), interceptorProvider.get(), cacheProvider.get());
  }

  public static b0 proxyProvideOkHttpClient(NetworkModule instance,
      Context context, ServiceInterceptor serviceInterceptor, CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, serviceInterceptor, cacheInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b0 get() {
    return provideInstance(moduleProvider, contextProvider, interceptorProvider, cacheProvider);
  }
}
