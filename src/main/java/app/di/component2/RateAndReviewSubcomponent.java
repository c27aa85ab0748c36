/*
 * Dagger Android injector that fills the members of ActivityRateAndReview; its nested Builder
 * takes the activity instance and builds the injector.
 */
package app.di.component2;

import dagger.android.AndroidInjector;
import org.sollador.android.ui.activity.rateAndReview.ActivityRateAndReview;

public abstract interface RateAndReviewSubcomponent extends AndroidInjector<ActivityRateAndReview> {

    public abstract class Builder extends AndroidInjector.Builder<ActivityRateAndReview> {
    }
}
