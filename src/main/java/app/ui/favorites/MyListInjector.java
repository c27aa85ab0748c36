package app.ui.favorites;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.fragment.myList.FragmentMyList;

/**
 * MyListInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class MyListInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setMyListProvider(FragmentMyList fragmentStarDetails, ViewModelHolder<FavoritesViewModel> noteViewModel)
    {
        fragmentStarDetails.mViewModelFactoryActivity = noteViewModel;
    }
}
