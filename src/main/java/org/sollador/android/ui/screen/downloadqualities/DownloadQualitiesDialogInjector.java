package org.sollador.android.ui.screen.downloadqualities;

import app.viewmodel.ViewModelHolder;

public final class DownloadQualitiesDialogInjector {
    public static void injectProvider(DownloadQualitiesDialog instance, ViewModelHolder<DownloadQualitiesViewModel> provider) {
        instance.viewModelFactory = provider;
    }
}
