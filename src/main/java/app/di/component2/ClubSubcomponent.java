/*
 * Dagger Android injector for ClubFragment; nested Builder takes the fragment and builds the
 * injector.
 */
package app.di.component2;

import app.club.ClubFragment;
import dagger.android.AndroidInjector;

public abstract interface ClubSubcomponent extends AndroidInjector<ClubFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ClubFragment> {
    }
}
