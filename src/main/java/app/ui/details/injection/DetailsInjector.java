package app.ui.details.injection;

import app.viewmodel.ViewModelHolder;

/**
 * DetailsInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class DetailsInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setDetailsProvider(NewsDetailFragment newsDetailFragment, ViewModelHolder<NewsDetailViewModel> stateViewModelHolder)
    {
        newsDetailFragment.mViewModelFactoryActivity = stateViewModelHolder;
    }
}
