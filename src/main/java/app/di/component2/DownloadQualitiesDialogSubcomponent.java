package app.di.component2;

import app.video.client.ui.fragment.downloadqualities.DownloadQualitiesDialog;
import dagger.android.AndroidInjector;

public abstract interface DownloadQualitiesDialogSubcomponent extends AndroidInjector<DownloadQualitiesDialog> {

    public abstract class Builder extends AndroidInjector.Builder<DownloadQualitiesDialog> {
    }
}
