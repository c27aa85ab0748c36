/*
 * Dagger Android injector that fills the members of the ServiceDownload service; its nested
 * Builder takes the service and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.di.data.download.service.ServiceDownload;

public abstract interface DownloadServiceSubcomponent extends AndroidInjector<ServiceDownload> {

    public abstract class Builder extends AndroidInjector.Builder<ServiceDownload> {
    }
}
