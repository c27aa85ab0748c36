/*
 * Supplies an Android AccountManager for Dagger by resolving a context from the provider and
 * passing it to the module's getAccountManager, with a fresh module call on every get.
 */
package app.di.account;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
    public final AccountModule module;

    public final Provider<Context> contextProvider;

    public AccountManagerFactory(AccountModule module,
                                 Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        return provideInstance(module, contextProvider);
    }

    public static AccountManagerFactory create(AccountModule module,
                                               Provider<Context> contextProvider) {
        return new AccountManagerFactory(module, contextProvider);
    }

    public static AccountManager provideInstance(AccountModule module,
                                                 Provider<Context> contextProvider) {
        // The context is pulled once per call and handed straight to the module.
        return proxyProvideAccountManager(module, contextProvider.get());
    }

    public static AccountManager proxyProvideAccountManager(AccountModule instance, Context context) {
        // If getAccountManager returns null, checkNotNull throws a NullPointerException with this
        // message instead of handing null to the injector.
        return Preconditions.checkNotNull(instance.getAccountManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
