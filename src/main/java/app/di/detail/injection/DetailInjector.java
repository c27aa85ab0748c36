package app.di.detail.injection;

import app.viewmodel.ViewModelHolder;

/**
 * DetailInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class DetailInjector {
    /**
     * Sets the view model holder of {@code episodesDialogFragment}.
     */
    public static void setDetailProvider(EpisodesDialogFragment episodesDialogFragment,
                                         ViewModelHolder<EpisodesViewModel> episodesViewModelHolder) {
        episodesDialogFragment.mViewModelFactoryActivity = episodesViewModelHolder;
    }
}
