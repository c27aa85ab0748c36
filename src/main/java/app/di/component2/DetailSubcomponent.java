package app.di.component2;

import app.video.client.ui.fragment.detail.DetailFragment;
import dagger.android.AndroidInjector;

public abstract interface DetailSubcomponent extends AndroidInjector<DetailFragment> {

    public abstract class Builder extends AndroidInjector.Builder<DetailFragment> {
    }
}
