/*
 * Dagger Android injector that fills the members of FragmentStarDetails; its nested Builder takes
 * the fragment instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.startDetails.FragmentStarDetails;

public abstract interface StarDetailsSubcomponent extends AndroidInjector<FragmentStarDetails> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentStarDetails> {
    }
}
