/*
 * Builds a Retrofit through NetworkModule.providePopLandRetrofit from a Context and an
 * OkHttpClient. ApiRetrofitFactory, by contrast, also passes a PreferencesManager and calls a
 * different module method. get() resolves both providers, and the proxy method turns a null module
 * result into a NullPointerException.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(moduleProvider, contextProvider, okHttpClientProvider);
  }

  /**
   * Each call takes a Context and an OkHttpClient from the providers before the module runs.
   */
  public static Retrofit provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRetrofit(moduleProvider, contextProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Context context,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePopLandRetrofit(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(moduleProvider, contextProvider, okHttpClientProvider);
  }
}
