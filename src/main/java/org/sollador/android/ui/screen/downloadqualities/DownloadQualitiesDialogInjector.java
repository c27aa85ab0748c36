/*
 * Assigns the supplied holder of DownloadQualitiesViewModel to the dialog's
 * mViewModelFactoryActivity field, replacing any existing value without validation.
 */
package org.sollador.android.ui.screen.downloadqualities;

import app.di.h2b.DownloadQualitiesDialog;
import app.di.h2b.DownloadQualitiesViewModel;
import app.viewmodel.ViewModelHolder;

public final class DownloadQualitiesDialogInjector {
    public static void injectProvider(DownloadQualitiesDialog instance, ViewModelHolder<DownloadQualitiesViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }
}
