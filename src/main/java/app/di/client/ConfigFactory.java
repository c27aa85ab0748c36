/*
 * Supplies the OkHttpDownloader by calling the module's provideOkHttpClient, which takes no other
 * dependencies, and rejects a null result.
 */
package app.di.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public final class ConfigFactory implements Factory<OkHttpDownloader> {
    public final DownloadModule module;

    public ConfigFactory(DownloadModule module) {
        this.module = module;
    }

    @Override
    public OkHttpDownloader get() {
        return provideInstance(module);
    }

    public static ConfigFactory create(DownloadModule module) {
        return new ConfigFactory(module);
    }

    public static OkHttpDownloader provideInstance(DownloadModule module) {
        return proxyProvideOkHttpClient(module);
    }

    public static OkHttpDownloader proxyProvideOkHttpClient(DownloadModule instance) {
        // Throws a NullPointerException with this message if the module returns null; otherwise
        // each call returns whatever provideOkHttpClient builds.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
