/*
 * Sets PaymentCallbackActivity's viewModelProvider field to the given ViewModelHolder of
 * PaymentCallbackViewModel.
 */
package app.purchase.viewmodel;

import app.viewmodel.ViewModelHolder;

public final class SubscriptionFragmentInjector {
    public static void injectPresenter(
            PaymentCallbackActivity target,
            ViewModelHolder<PaymentCallbackViewModel> presenter)
    {
        target.viewModelProvider = presenter;
    }
}
