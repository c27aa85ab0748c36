package app.di.network;

import android.net.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStateSubjectFactory implements Factory<f.b.i0.a<NetworkInfo.State>> {
  public final NetworkModule moduleProvider;

  public NetworkStateSubjectFactory(NetworkModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static NetworkStateSubjectFactory create(NetworkModule moduleProvider) {
    return new NetworkStateSubjectFactory(moduleProvider);
  }

  public static f.b.i0.a<NetworkInfo.State> provideInstance(NetworkModule moduleProvider) {
    return proxyProvideStateSubject(moduleProvider);
  }

  public static f.b.i0.a<NetworkInfo.State> proxyProvideStateSubject(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideStateSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f.b.i0.a<NetworkInfo.State> get() {
    return provideInstance(moduleProvider);
  }
}
