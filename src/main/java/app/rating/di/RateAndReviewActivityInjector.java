/*
 * Assigns the given ViewModelHolder of PurchaseViewModel to the rate-and-review activity's
 * viewModelFactory field, replacing its previous value.
 */
package app.rating.di;

import app.viewmodel.ViewModelHolder;

import org.sollador.android.ui.activity.rateAndReview.ActivityRateAndReview;

public final class RateAndReviewActivityInjector {
  public static void injectPresenter(ActivityRateAndReview target, ViewModelHolder<PurchaseViewModel> presenter) {
    target.viewModelFactory = presenter;
  }
}
