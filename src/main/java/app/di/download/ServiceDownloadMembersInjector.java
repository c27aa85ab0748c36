/*
 * Assigns the given DataManager to the service's mDataManager field, replacing any earlier value.
 */
package app.di.download;

import org.sollador.android.di.data.download.service.ServiceDownload;

import app.data.DataManager;

public final class ServiceDownloadMembersInjector {
    public static void injectDownloadService(ServiceDownload instance, DataManager downloadService) {
        instance.mDataManager = downloadService;
    }
}
