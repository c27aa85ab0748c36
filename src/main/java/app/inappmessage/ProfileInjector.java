package app.inappmessage;

import app.viewmodel.ViewModelHolder;

/**
 * ProfileInjector is Utility class for creating custom setters.
 * These setters can be used to inject dependencies to Dialog, Fragment or
 * Activity.
 */
public final class ProfileInjector {
    /**
     * viewModel Factory is used for inject dependency to Android components(Fragment, Activity, ...)
     * */
    public static void setProfileProvider(InAppMessageDialog noteDialogFragment, ViewModelHolder<ShoppingPaymentViewModel> shoppingPaymentViewModel)
    {
        noteDialogFragment.mViewModelFactoryActivity = shoppingPaymentViewModel;
    }
}
