/*
 * Creates the AccountHelper through the module's createUserSession, which receives a context, an
 * AccountManager and a PreferencesManager. get hands the three providers to provideInstance, which
 * resolves each one and forwards the values to proxyProvideAccountSource, the only place where the
 * module is called.
 */
package app.di.account;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.account.AccountHelper;
import app.prefs.PreferencesManager;

public final class AccountSourceFactory implements Factory<AccountHelper> {
    public final AccountModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AccountManager> accountManagerProvider;

    /**
     * Despite its name, this supplies the PreferencesManager that becomes the settingsManager
     * argument of createUserSession.
     */
    public final Provider<PreferencesManager> settingsProvider;

    public AccountSourceFactory(AccountModule module,
                                Provider<Context> contextProvider,
                                Provider<AccountManager> accountManagerProvider,
                                Provider<PreferencesManager> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AccountHelper get() {
        // Each call rebuilds the session through the module; nothing from an earlier call is
        // reused.
        return provideInstance(module, contextProvider, accountManagerProvider, settingsProvider);
    }

    public static AccountSourceFactory create(AccountModule module,
                                              Provider<Context> contextProvider,
                                              Provider<AccountManager> accountManagerProvider,
                                              Provider<PreferencesManager> settingsProvider) {
        return new AccountSourceFactory(module, contextProvider, accountManagerProvider, settingsProvider);
    }

    public static AccountHelper provideInstance(AccountModule module,
                                                Provider<Context> contextProvider,
                                                Provider<AccountManager> accountManagerProvider,
                                                Provider<PreferencesManager> settingsProvider) {
        // Arguments resolve left to right, so the context is obtained first and the preferences
        // last. A provider that throws aborts the call before the module runs.
        return proxyProvideAccountSource(module, contextProvider.get(), accountManagerProvider.get(), settingsProvider.get());
    }

    public static AccountHelper proxyProvideAccountSource(AccountModule instance,
                                                          Context context,
                                                          AccountManager manager,
                                                          PreferencesManager settingsManager) {
        // A null session from createUserSession triggers a NullPointerException here, so an
        // injected AccountHelper is never null.
        return Preconditions.checkNotNull(instance.createUserSession(context, manager, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
