package app.notification.ui;

import app.viewmodel.ViewModelHolder;

/**
 * ItemsInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class ItemsInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setItemsProvider(NotificationsFragment resultDialogFragment, ViewModelHolder<NotificationsViewModel> stateViewModelHolder)
    {
        resultDialogFragment.mViewModelFactoryActivity = stateViewModelHolder;
    }
}
