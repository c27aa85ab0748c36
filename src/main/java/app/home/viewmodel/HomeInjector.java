package app.home.viewmodel;

import app.viewmodel.ViewModelHolder;
import app.common.AppExecutors;

import org.sollador.android.ui.fragment.home.FragmentHome;

/**
 * HomeInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class HomeInjector {
    /**
     * Sets the view model holder of {@code fragment}.
     */
    public static void setHomeProvider(FragmentHome fragment, ViewModelHolder<HomeViewModel> viewModelHolder) {
        fragment.mViewModelFactoryActivity = viewModelHolder;
    }


    /**
     * Sets the executors of {@code fragment}.
     */
    public static void setHomeContext(FragmentHome fragment, AppExecutors appExecutors) {
        fragment.appExecutors = appExecutors;
    }

}
