package app.di.detail.module;

import app.data.DataManager;
import app.ui.content.list.ContentViewModel;

/**
 * Provides an [ContentViewModel]
 * Dependent on 'DataManager'
 * */
public class DetailModule {

    public ContentViewModel provideDetailState(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new ContentViewModel(dataManager, componentConfig);
    }

}
