package app.di.component2;

import app.video.client.ui.fragment.zone.ZoneFragment;
import dagger.android.AndroidInjector;

public abstract interface ZoneSubcomponent extends AndroidInjector<ZoneFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ZoneFragment> {
    }
}
