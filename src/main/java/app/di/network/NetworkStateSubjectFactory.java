/*
 * Supplies the BehaviorSubject of NetworkInfo.State from NetworkModule.provideConnectivitySubject.
 * That method takes no arguments, so the module is this factory's only dependency. get() routes
 * through provideInstance to the proxy method, which rejects a null subject.
 */
package app.di.network;

import android.net.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

public final class NetworkStateSubjectFactory implements Factory<BehaviorSubject<NetworkInfo.State>> {
  public final NetworkModule moduleProvider;

  public NetworkStateSubjectFactory(NetworkModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static NetworkStateSubjectFactory create(NetworkModule moduleProvider) {
    return new NetworkStateSubjectFactory(moduleProvider);
  }

  public static BehaviorSubject<NetworkInfo.State> provideInstance(NetworkModule moduleProvider) {
    return proxyProvideStateSubject(moduleProvider);
  }

  public static BehaviorSubject<NetworkInfo.State> proxyProvideStateSubject(NetworkModule instance) {
    // Whether each call gives a fresh subject or a shared one is up to the module; this method
    // only checks for null.
    return Preconditions.checkNotNull(instance.provideConnectivitySubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BehaviorSubject<NetworkInfo.State> get() {
    return provideInstance(moduleProvider);
  }
}
