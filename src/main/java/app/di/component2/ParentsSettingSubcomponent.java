/*
 * Dagger Android injector that fills the members of ParentsSettingFragment; its nested Builder
 * takes the fragment instance and builds the injector.
 */
package app.di.component2;

import app.parents.settings.ParentsSettingFragment;
import dagger.android.AndroidInjector;

public abstract interface ParentsSettingSubcomponent extends AndroidInjector<ParentsSettingFragment> {

    public abstract class Builder extends AndroidInjector.Builder<ParentsSettingFragment> {
    }
}
