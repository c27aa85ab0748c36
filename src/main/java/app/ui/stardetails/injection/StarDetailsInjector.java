package app.ui.stardetails.injection;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.fragment.startDetails.FragmentStarDetails;

/**
 * StarDetailsInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class StarDetailsInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setStarDetailsProvider(FragmentStarDetails fragmentStarDetails, ViewModelHolder<StarDetailsPresenter> presenterViewModelHolder)
    {
        fragmentStarDetails.mViewModelFactoryActivity = presenterViewModelHolder;
    }
}
