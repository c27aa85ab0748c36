/*
 * Dagger Android injector that fills the members of ParentSettingActivity; its nested Builder
 * takes the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.ParentSettingActivity;

public abstract interface ParentSettingSubcomponent extends AndroidInjector<ParentSettingActivity> {

    public abstract class Builder extends AndroidInjector.Builder<ParentSettingActivity> {
    }
}
