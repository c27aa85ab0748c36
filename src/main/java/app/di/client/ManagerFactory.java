package app.di.client;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.download.config.Config;
import lib.download.core.ContentPrice;

public final class ManagerFactory implements Factory<ContentPrice> {
    public final DownloadModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Config> configProvider;

    public ManagerFactory(DownloadModule module,
                          Provider<Context> contextProvider,
                          Provider<Config> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ContentPrice get() {
        return provideInstance(module, contextProvider, configProvider);
    }

    public static ManagerFactory create(DownloadModule module,
                                        Provider<Context> contextProvider,
                                        Provider<Config> configProvider) {
        return new ManagerFactory(module, contextProvider, configProvider);
    }

    public static ContentPrice provideInstance(DownloadModule module,
                                               Provider<Context> contextProvider,
                                               Provider<Config> configProvider) {
        return proxyProvideFetch(module, contextProvider.get(), configProvider.get());
    }

    public static ContentPrice proxyProvideFetch(DownloadModule instance,
                                                 Context context,
                                                 Config config) {
        return Preconditions.checkNotNull(instance.provideFetch(context, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
