/*
 * Supplies PreferencesManager by calling PreferencesProvider.createPreferenceManager with a
 * Context taken from the provider. get() goes through provideInstance to the proxy method, which
 * is the one place that calls the module and rejects a null result.
 */
package app.data.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.PreferencesManager;

public final class DatabaseManagerFactory implements Factory<PreferencesManager> {
  /**
   * Held as a plain module object rather than a Provider, so the same object serves every get().
   */
  public final PreferencesProvider moduleProvider;

  public final Provider<Context> contextProvider;

  public DatabaseManagerFactory(PreferencesProvider moduleProvider,
      Provider<Context> contextProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
  }

  public static DatabaseManagerFactory create(PreferencesProvider moduleProvider,
      Provider<Context> contextProvider) {
    return new DatabaseManagerFactory(moduleProvider, contextProvider);
  }

  public static PreferencesManager provideInstance(PreferencesProvider moduleProvider,
      Provider<Context> contextProvider) {
    return proxyProvideDatabaseManager(moduleProvider, contextProvider.get());
  }

  public static PreferencesManager proxyProvideDatabaseManager(PreferencesProvider instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.createPreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesManager get() {
    return provideInstance(moduleProvider, contextProvider);
  }
}
