package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.b0;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<b0> okHttpClientProvider;

  public RetrofitFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<b0> okHttpClientProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<b0> okHttpClientProvider) {
    return new RetrofitFactory(moduleProvider, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<b0> okHttpClientProvider) {
    return proxyProvideRetrofit(moduleProvider, contextProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Context context,
      b0 okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(moduleProvider, contextProvider, okHttpClientProvider);
  }
}
