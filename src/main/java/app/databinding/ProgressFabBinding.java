/*
 * Holds final references to the fifteen views of one layout, including a FloatingActionButton, a
 * ProgressiveButton, a ProgressBar, two nested ConstraintLayouts and several TextViews. A concrete
 * subclass locates the views and passes them to the constructor. This class adds no binding logic
 * of its own, so callers reach the views through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.sollador.android.core.util.progresshandler.ProgressiveButton;

/**
 * Declared abstract, so only a subclass that implements the ViewDataBinding binding methods can be
 * created.
 */
public abstract class ProgressFabBinding extends ViewDataBinding {
    /**
     * The fields are final, so the set of views is fixed for the binding's life.
     */
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressiveButton progressButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    /**
     * _bindingComponent is typed Object and passed through unchanged; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public ProgressFabBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              FloatingActionButton fab,
                              TextView titleText,
                              ProgressiveButton progressButton,
                              ConstraintLayout rootLayout,
                              TextView labelOne,
                              TextView labelTwo,
                              TextView labelThree,
                              TextView labelFour,
                              ImageView imageView,
                              ConstraintLayout layout1,
                              ConstraintLayout layout2,
                              ProgressBar progressBar,
                              TextView textView5,
                              TextView textView6,
                              TextView textView7
    ) {
        // The superclass is initialised first; each view argument is then stored as given, without
        // a null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.titleText = titleText;
        this.progressButton = progressButton;
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.imageView = imageView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.progressBar = progressBar;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
