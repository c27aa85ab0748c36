package app.search.viewmodel;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.fragment.search.FragmentSearch;

/**
 * SearchInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class SearchInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setSearchProvider(FragmentSearch fragmentSearch, ViewModelHolder<SearchContentViewModel> stateViewModelHolder)
    {
        fragmentSearch.viewModelFactory = stateViewModelHolder;
    }
}
