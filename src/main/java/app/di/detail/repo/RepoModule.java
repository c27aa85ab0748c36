package app.di.detail.repo;

import app.data.DataManager;
import app.di.detail.injection.EpisodesViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [EpisodesViewModel] which injects in [EpisodesDialogFragment]
 * Dependent on 'DataManager'
 * */
public class RepoModule {

    public EpisodesViewModel provideRepo(DataManager dataManager, CompositeDisposable componentConfig) {
        return new EpisodesViewModel(dataManager, componentConfig);
    }

}
