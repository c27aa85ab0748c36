/*
 * Supplies a DataManager to Dagger by taking an AppDataManager from the held Provider and passing
 * it to ProvidersModule.provideAppDataSource. get() delegates to the static provideFromProvider,
 * which asks the provider for a value on each call and hands it to provideChecked; create is a
 * static shortcut for the constructor. A null return from the module method throws with the
 * non-nullable message, so callers of get() never receive null.
 */
package app.di.component2;

import app.data.AppDataManager;
import app.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<DataManager> {
    public final Provider<AppDataManager> factoryProvider;
    public final ProvidersModule module;

    public ModuleProviderFactory(ProvidersModule module, Provider<AppDataManager> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public DataManager get() {
        // Module and provider are fixed at construction, so every call resolves through the same
        // pair.
        return provideFromProvider(this.module, this.factoryProvider);
    }

    public static DataManager provideFromProvider(ProvidersModule module, Provider<AppDataManager> factoryProvider) {
        return provideChecked(module, factoryProvider.get());
    }

    public static ModuleProviderFactory create(ProvidersModule module, Provider<AppDataManager> factory) {
        return new ModuleProviderFactory(module, factory);
    }

    public static DataManager provideChecked(ProvidersModule module, AppDataManager factory) {
        return Preconditions.checkNotNull(module.provideAppDataSource(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
