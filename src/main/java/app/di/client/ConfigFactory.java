package app.di.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.download.config.Config;

public final class ConfigFactory implements Factory<Config> {
    public final DownloadModule module;

    public ConfigFactory(DownloadModule module) {
        this.module = module;
    }

    @Override
    public Config get() {
        return provideInstance(module);
    }

    public static ConfigFactory create(DownloadModule module) {
        return new ConfigFactory(module);
    }

    public static Config provideInstance(DownloadModule module) {
        return proxyProvideOkHttpClient(module);
    }

    public static Config proxyProvideOkHttpClient(DownloadModule instance) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
