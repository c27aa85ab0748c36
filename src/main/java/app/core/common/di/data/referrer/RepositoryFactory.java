/*
 * Supplies ReferrerTracker instances: each get() asks the three providers for a Context, an
 * AccountHelper and a PreferencesManager and hands them, in that order, to the ReferrerTracker
 * constructor. No result is kept, so repeated calls yield distinct trackers built from whatever
 * the providers return.
 */
package app.core.common.di.data.referrer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.AccountHelper;
import app.data.referrer.ReferrerTracker;
import app.prefs.PreferencesManager;

public final class RepositoryFactory implements Factory<ReferrerTracker> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the AccountHelper passed as the constructor's second argument.
   */
  public final Provider<AccountHelper> cacheProvider;

  /**
   * Supplies the PreferencesManager passed as the constructor's third argument.
   */
  public final Provider<PreferencesManager> databaseManagerProvider;

  public RepositoryFactory(Provider<Context> contextProvider,
      Provider<AccountHelper> cacheProvider,
      Provider<PreferencesManager> databaseManagerProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  public static RepositoryFactory create(Provider<Context> contextProvider,
      Provider<AccountHelper> cacheProvider,
      Provider<PreferencesManager> databaseManagerProvider) {
    return new RepositoryFactory(contextProvider, cacheProvider, databaseManagerProvider);
  }

  /**
   * The providers are resolved in argument order on every call, so a failure in an earlier one
   * means the later ones are never asked.
   */
  public static ReferrerTracker provideInstance(Provider<Context> contextProvider,
      Provider<AccountHelper> cacheProvider,
      Provider<PreferencesManager> databaseManagerProvider) {
    return new ReferrerTracker(contextProvider.get(), cacheProvider.get(), databaseManagerProvider.get());
  }

  @Override
  public ReferrerTracker get() {
    return provideInstance(contextProvider, cacheProvider, databaseManagerProvider);
  }
}
