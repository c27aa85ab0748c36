/*
 * Dagger Android injector for FragmentSearch; its nested Builder takes the fragment instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.search.FragmentSearch;

public abstract interface SearchSubcomponent extends AndroidInjector<FragmentSearch> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentSearch> {
    }
}
