package app.di.detail.repo;

import app.data.DataManager;
import app.di.detail.injection.EpisodesViewModel;

/**
 * Provides an [EpisodesViewModel] which injects in [EpisodesDialogFragment]
 * Dependent on 'DataManager'
 * */
public class RepoModule {

    public EpisodesViewModel provideRepo(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new EpisodesViewModel(dataManager, componentConfig);
    }

}
