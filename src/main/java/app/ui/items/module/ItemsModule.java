package app.ui.items.module;

import app.data.DataManager;
import app.notification.ui.NotificationsViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides an [NotificationsViewModel] which injects in [NotificationsFragment]
 * Dependent on 'DataManager'
 * */
public class ItemsModule {

    public NotificationsViewModel provideItemsPresenter(DataManager dataManager, CompositeDisposable componentConfig) {
        return new NotificationsViewModel(dataManager, componentConfig);
    }

}
