package app.ui.items.module;

import app.data.DataManager;
import app.notification.ui.NotificationsViewModel;

/**
 * Provides an [NotificationsViewModel] which injects in [NotificationsFragment]
 * Dependent on 'DataManager'
 * */
public class ItemsModule {

    public NotificationsViewModel provideItemsPresenter(DataManager dataManager, f.b.a0.b_2 componentConfig) {
        return new NotificationsViewModel(dataManager, componentConfig);
    }

}
