/*
 * Dagger Android injector that fills the members of FragmentContentDetails; its nested Builder
 * takes the fragment instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails;

public abstract interface ContentDetailsSubcomponent extends AndroidInjector<FragmentContentDetails> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentContentDetails> {
    }
}
