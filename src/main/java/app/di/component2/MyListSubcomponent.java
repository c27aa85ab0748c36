/*
 * Dagger Android injector for FragmentMyList; its nested Builder takes the fragment instance and
 * builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.myList.FragmentMyList;

public abstract interface MyListSubcomponent extends AndroidInjector<FragmentMyList> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentMyList> {
    }
}
