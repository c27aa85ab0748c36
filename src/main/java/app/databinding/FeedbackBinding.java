/*
 * Groups the views of a rating-and-text entry form into final fields of an abstract binding. A
 * concrete subclass resolves each view from the inflated layout and passes it to the constructor.
 * The constructor hands the root view and local field count to ViewDataBinding, then stores each
 * view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText input;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView closeIcon;

    public FeedbackBinding(Object dataBindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , MaterialButton submitButton
        , EditText input
        , ConstraintLayout container
        , RatingBar ratingBar
        , AppCompatTextView titleText
        , ImageView closeIcon
        ) {
        // ViewDataBinding uses the local field count to size its slots for observed fields, so the
        // count must match what the concrete subclass later registers.
        super(dataBindingComponent, root, localFieldCount);
        this.fab = fab;
        this.submitButton = submitButton;
        this.input = input;
        this.container = container;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
    }

}
