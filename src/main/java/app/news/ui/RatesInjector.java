package app.news.ui;

import app.viewmodel.ViewModelHolder;

/**
 * RatesInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class RatesInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setRatesProvider(NewsFragment ratingFragment, ViewModelHolder<NewsViewModel> stateViewModelHolder)
    {
        ratingFragment.mViewModelFactoryActivity = stateViewModelHolder;
    }
}
