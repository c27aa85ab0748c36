/*
 * Supplies ApiProvider by taking a BehaviorSubject of NetworkInfo.State and two Retrofit objects
 * from providers and passing them to the ApiProvider constructor in that order. Both Retrofit
 * fields share one type, so which Retrofit fills which constructor slot depends only on the
 * position in which each provider was passed.
 */
package app.di.network;

import android.net.NetworkInfo;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkMonitorFactory implements Factory<ApiProvider> {
  public final Provider<BehaviorSubject<NetworkInfo.State>> stateSubjectProvider;

  /**
   * Fills the constructor's second argument; swapping it with apiRetrofitProvider still compiles,
   * because both carry the same type.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Retrofit> apiRetrofitProvider;

  public NetworkMonitorFactory(Provider<BehaviorSubject<NetworkInfo.State>> stateSubjectProvider,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.stateSubjectProvider = stateSubjectProvider;
    this.retrofitProvider = retrofitProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  public static NetworkMonitorFactory create(Provider<BehaviorSubject<NetworkInfo.State>> stateSubjectProvider,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new NetworkMonitorFactory(stateSubjectProvider, retrofitProvider, apiRetrofitProvider);
  }

  public static ApiProvider provideInstance(Provider<BehaviorSubject<NetworkInfo.State>> stateSubjectProvider,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> apiRetrofitProvider) {
    // Each call resolves all three providers afresh, so the ApiProvider gets whatever subject and
    // Retrofit objects they yield at that moment.
    return new ApiProvider(stateSubjectProvider.get(), retrofitProvider.get(), apiRetrofitProvider.get());
  }

  @Override
  public ApiProvider get() {
    return provideInstance(stateSubjectProvider, retrofitProvider, apiRetrofitProvider);
  }
}
