/*
 * Dagger Android injector for FragmentSetting; the nested Builder takes the fragment and builds
 * the injector.
 */
package app.di.component2;

import app.permission.FragmentSetting;
import dagger.android.AndroidInjector;

public abstract interface FragmentSettingSubcomponent extends AndroidInjector<FragmentSetting> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentSetting> {
    }
}
