/*
 * Supplies AnalyticsTracker instances: each get() pulls a Context, an AccountHelper and a
 * ReferrerTracker from the three held providers and passes them to the AnalyticsTracker
 * constructor. The factory keeps no instance, so every call builds a new tracker. The static
 * methods let callers build one from providers without holding a factory object.
 */
package app.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.referrer.ReferrerTracker;
import app.account.AccountHelper;

public final class CacheFactory implements Factory<AnalyticsTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountHelper> databaseProvider;

  public final Provider<ReferrerTracker> repositoryProvider;

  public CacheFactory(Provider<Context> contextProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CacheFactory create(Provider<Context> contextProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    return new CacheFactory(contextProvider, databaseProvider, repositoryProvider);
  }

  /**
   * Java evaluates the three get() calls left to right, so a provider that throws stops
   * construction before any later provider is asked.
   */
  public static AnalyticsTracker provideInstance(Provider<Context> contextProvider,
      Provider<AccountHelper> databaseProvider,
      Provider<ReferrerTracker> repositoryProvider) {
    return new AnalyticsTracker(contextProvider.get(), databaseProvider.get(), repositoryProvider.get());
  }

  @Override
  public AnalyticsTracker get() {
    return provideInstance(contextProvider, databaseProvider, repositoryProvider);
  }
}
