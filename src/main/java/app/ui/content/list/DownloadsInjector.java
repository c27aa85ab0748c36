/*
 * Writes dependencies straight into a FragmentDownloads instance's fields; each of the two static
 * setters touches one field, so they can run in either order.
 */
package app.ui.content.list;

import app.viewmodel.ViewModelHolder;
import app.common.AppExecutors;

import org.sollador.android.ui.fragment.downloads.FragmentDownloads;

public final class DownloadsInjector {
    /**
     * Stores the holder as given, with no null check.
     */
    public static void injectViewModelFactory(FragmentDownloads instance, ViewModelHolder<ContentViewModel> provider) {
        instance.mViewModelFactoryActivity = provider;
    }

    public static void injectClient(FragmentDownloads instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
