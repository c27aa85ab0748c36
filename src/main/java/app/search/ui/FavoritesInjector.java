package app.search.ui;

import app.viewmodel.ViewModelHolder;

/**
 * FavoritesInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class FavoritesInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setFavoritesProvider(SearchedContentFragment searching, ViewModelHolder<SearchHistoryViewModel> searchHistoryViewModel)
    {
        searching.mViewModelFactoryActivity = searchHistoryViewModel;
    }
}
