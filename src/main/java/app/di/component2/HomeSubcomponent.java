/*
 * Dagger Android injector for FragmentHome; its nested Builder takes the fragment instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.home.FragmentHome;

public abstract interface HomeSubcomponent extends AndroidInjector<FragmentHome> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentHome> {
    }
}
