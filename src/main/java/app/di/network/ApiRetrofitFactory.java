/*
 * Builds the Retrofit returned by NetworkModule.provideRestRetrofit from a Context, a
 * PreferencesManager and an OkHttpClient. Each get() resolves the three providers, and the proxy
 * method then calls the module and fails with NullPointerException if it returns null. Nothing is
 * cached here, so each call asks the module again.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.prefs.PreferencesManager;

public final class ApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held directly rather than as a Provider, so every build reuses this one module object.
   */
  public final NetworkModule moduleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> databaseManagerProvider;

  /**
   * Supplies the OkHttpClient handed to the module as its third argument.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApiRetrofitFactory(NetworkModule moduleProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> databaseManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiRetrofitFactory create(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> databaseManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiRetrofitFactory(moduleProvider, contextProvider, databaseManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule moduleProvider,
      Provider<Context> contextProvider, Provider<PreferencesManager> databaseManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // All three providers are resolved, left to right, before the module runs, so the module
    // always receives ready objects.
    return proxyProvideApiRetrofit(moduleProvider, contextProvider.get(), databaseManagerProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideApiRetrofit(NetworkModule instance, Context context,
      PreferencesManager databaseManager, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideRestRetrofit(context, databaseManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(moduleProvider, contextProvider, databaseManagerProvider, okHttpClientProvider);
  }
}
