/*
 * Dagger Android injector that fills the members of DownloadQualitiesDialog; its nested Builder
 * takes the dialog and builds the injector.
 */
package app.di.component2;

import app.di.h2b.DownloadQualitiesDialog;
import dagger.android.AndroidInjector;

public abstract interface DownloadQualitiesDialogSubcomponent extends AndroidInjector<DownloadQualitiesDialog> {

    public abstract class Builder extends AndroidInjector.Builder<DownloadQualitiesDialog> {
    }
}
