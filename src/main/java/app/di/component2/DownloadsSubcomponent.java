/*
 * Dagger Android injector that fills the members of FragmentDownloads; its nested Builder takes
 * the fragment instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.fragment.downloads.FragmentDownloads;

public abstract interface DownloadsSubcomponent extends AndroidInjector<FragmentDownloads> {

    public abstract class Builder extends AndroidInjector.Builder<FragmentDownloads> {
    }
}
