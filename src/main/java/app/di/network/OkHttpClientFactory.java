/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient, giving it a Context, a
 * HeaderInterceptor and a CacheInterceptor taken from providers. get() resolves all three on each
 * call, and the proxy method throws NullPointerException if the module yields null. The result is
 * the type that both Retrofit factories in this package take as a dependency.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import app.network.interceptor.CacheInterceptor;
import app.network.interceptor.HeaderInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the HeaderInterceptor given to the module as its second argument.
   */
  public final Provider<HeaderInterceptor> interceptorProvider;

  /**
   * Supplies the CacheInterceptor given to the module as its third argument.
   */
  public final Provider<CacheInterceptor> cacheProvider;

  public OkHttpClientFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<HeaderInterceptor> interceptorProvider, Provider<CacheInterceptor> cacheProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static OkHttpClientFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<HeaderInterceptor> interceptorProvider,
      Provider<CacheInterceptor> cacheProvider) {
    return new OkHttpClientFactory(moduleProvider, contextProvider, interceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<HeaderInterceptor> interceptorProvider,
      Provider<CacheInterceptor> cacheProvider) {
    // The HeaderInterceptor is resolved before the CacheInterceptor, matching the order of the
    // module's parameters.
    return proxyProvideOkHttpClient(moduleProvider, contextProvider.get(), interceptorProvider.get(), cacheProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      Context context, HeaderInterceptor serviceInterceptor, CacheInterceptor cacheInterceptor) {
    // A null client from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, serviceInterceptor, cacheInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(moduleProvider, contextProvider, interceptorProvider, cacheProvider);
  }
}
