/*
 * Builds a new ContentViewModel on each call from the data manager and the disposable container it
 * is given.
 */
package app.di.detail.module;

import app.data.DataManager;
import app.ui.content.list.ContentViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [ContentViewModel]
 * Dependent on 'DataManager'
 * */
public class DetailModule {

    /**
     * Nothing is cached, so separate calls never share a view model.
     */
    public ContentViewModel provideDetailState(DataManager dataManager, CompositeDisposable componentConfig) {
        return new ContentViewModel(dataManager, componentConfig);
    }

}
