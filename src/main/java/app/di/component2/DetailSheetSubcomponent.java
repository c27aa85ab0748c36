package app.di.component2;

import app.video.client.ui.fragment.detail.DetailSheet;
import dagger.android.AndroidInjector;

public abstract interface DetailSheetSubcomponent extends AndroidInjector<DetailSheet> {

    public abstract class Builder extends AndroidInjector.Builder<DetailSheet> {
    }
}
