/*
 * Puts the given ViewModelHolder of PackagePurchaseViewModel into the subscription activity's
 * mViewModelFactoryActivity field, overwriting any earlier holder.
 */
package app.purchase.viewmodel;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.subscription.ActivitySubscription;

public final class SubscriptionActivityInjector {
  public static void injectPresenter(ActivitySubscription target, ViewModelHolder<PackagePurchaseViewModel> viewModelFactory) {
    target.mViewModelFactoryActivity = viewModelFactory;
  }
}
