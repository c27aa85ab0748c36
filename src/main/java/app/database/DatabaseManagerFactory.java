/*
 * Produces the DatabaseManager by calling provideDatabase on a DatabaseProvider module with a
 * context taken from the injected provider, then rejects a null result.
 */
package app.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sollador.android.di.data.database.DatabaseManager;

public final class DatabaseManagerFactory implements Factory<DatabaseManager> {
    /**
     * The module's provideDatabase does the actual construction and is called again on every get.
     */
    public final DatabaseProvider module;

    public final Provider<Context> contextProvider;

    public DatabaseManagerFactory(DatabaseProvider module,
                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseManager get() {
        return provideInstance(module, contextProvider);
    }

    public static DatabaseManagerFactory create(DatabaseProvider module,
                                                Provider<Context> contextProvider) {
        return new DatabaseManagerFactory(module, contextProvider);
    }

    public static DatabaseManager provideInstance(DatabaseProvider module,
                                                  Provider<Context> contextProvider) {
        // The context is resolved here, once per call, before the module is invoked.
        return proxyProvideDatabaseManager(module, contextProvider.get());
    }

    public static DatabaseManager proxyProvideDatabaseManager(DatabaseProvider instance,
                                                              Context context) {
        // checkNotNull throws a NullPointerException carrying this message if provideDatabase
        // returns null, so callers never receive a null DatabaseManager.
        return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
