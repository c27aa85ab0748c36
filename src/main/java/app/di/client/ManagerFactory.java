/*
 * Builds the Fetch instance by resolving a context and an OkHttpDownloader from their providers
 * and passing both to the module's provideFetch. The downloader slot takes the type that
 * ConfigFactory produces, and the resulting Fetch is the type ClientFactory needs for its
 * DownloadManager.
 */
package app.di.client;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;
import com.tonyodev.fetch2.Fetch;

public final class ManagerFactory implements Factory<Fetch> {
    public final DownloadModule module;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the OkHttpDownloader that is passed as config to provideFetch.
     */
    public final Provider<OkHttpDownloader> configProvider;

    public ManagerFactory(DownloadModule module,
                          Provider<Context> contextProvider,
                          Provider<OkHttpDownloader> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Fetch get() {
        return provideInstance(module, contextProvider, configProvider);
    }

    public static ManagerFactory create(DownloadModule module,
                                        Provider<Context> contextProvider,
                                        Provider<OkHttpDownloader> configProvider) {
        return new ManagerFactory(module, contextProvider, configProvider);
    }

    public static Fetch provideInstance(DownloadModule module,
                                               Provider<Context> contextProvider,
                                               Provider<OkHttpDownloader> configProvider) {
        // The context is resolved before the downloader, and both are obtained again on each call.
        return proxyProvideFetch(module, contextProvider.get(), configProvider.get());
    }

    public static Fetch proxyProvideFetch(DownloadModule instance,
                                                 Context context,
                                                 OkHttpDownloader config) {
        // A null Fetch from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFetch(context, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
