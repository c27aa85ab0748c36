/*
 * Builds a HomeAdManager for Dagger by taking one value from each of five injected providers and
 * passing them, in a fixed order, to the HomeAdManager constructor. The instance method get and
 * the static provideInstance follow the same path, so code that holds only the providers can build
 * the manager without a factory object. Nothing is kept between calls: each get constructs a new
 * HomeAdManager and asks every provider again.
 */
package app.ads.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.AccountHelper;
import app.prefs.PreferencesManager;
import app.di.network.ApiProvider;
import app.data.referrer.ReferrerTracker;

public final class ApiFactory implements Factory<HomeAdManager> {
    public final Provider<Context> contextProvider;

    /**
     * Field names do not follow their types here; this one supplies the ApiProvider. Values are
     * matched to constructor parameters by position, not by name.
     */
    public final Provider<ApiProvider> settingsProvider;

    public final Provider<AccountHelper> accountProvider;

    public final Provider<PreferencesManager> accountStoreProvider;

    public final Provider<ReferrerTracker> serverConfigProvider;

    public ApiFactory(Provider<Context> contextProvider,
                      Provider<ApiProvider> settingsProvider,
                      Provider<AccountHelper> accountProvider,
                      Provider<PreferencesManager> accountStoreProvider,
                      Provider<ReferrerTracker> serverConfigProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.serverConfigProvider = serverConfigProvider;
    }

    @Override
    public HomeAdManager get() {
        return provideInstance(contextProvider, settingsProvider, accountProvider, accountStoreProvider, serverConfigProvider);
    }

    public static ApiFactory create(Provider<Context> contextProvider,
                                    Provider<ApiProvider> settingsProvider,
                                    Provider<AccountHelper> accountProvider,
                                    Provider<PreferencesManager> accountStoreProvider,
                                    Provider<ReferrerTracker> serverConfigProvider) {
        return new ApiFactory(contextProvider, settingsProvider, accountProvider, accountStoreProvider, serverConfigProvider);
    }

    public static HomeAdManager provideInstance(Provider<Context> contextProvider,
                                              Provider<ApiProvider> settingsProvider,
                                              Provider<AccountHelper> accountProvider,
                                              Provider<PreferencesManager> accountStoreProvider,
                                              Provider<ReferrerTracker> serverConfigProvider) {
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order, and the order must match the HomeAdManager constructor's parameter list.
        return new HomeAdManager(
                contextProvider.get(),
                settingsProvider.get(),
                accountProvider.get(),
                accountStoreProvider.get(),
                serverConfigProvider.get()
        );
    }

}
