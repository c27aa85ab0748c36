package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import j.b0;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.core.common.storage.local.data.source.prefs.PreferencesManager;

public final class ApiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> databaseManagerProvider;

  public final Provider<b0> okHttpClientProvider;

  public ApiRetrofitFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> databaseManagerProvider,
      Provider<b0> okHttpClientProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiRetrofitFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> databaseManagerProvider,
      Provider<b0> okHttpClientProvider) {
    return new ApiRetrofitFactory(moduleProvider, contextProvider, databaseManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> databaseManagerProvider,
      Provider<b0> okHttpClientProvider) {
    return proxyProvideApiRetrofit(moduleProvider, contextProvider.get(), databaseManagerProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideApiRetrofit(NetworkModule instance, Context context,
      PreferencesManager databaseManager, b0 okHttpClient) {
    return Preconditions.checkNotNull(instance.provideApiRetrofit(context, databaseManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(moduleProvider, contextProvider, databaseManagerProvider, okHttpClientProvider);
  }
}
