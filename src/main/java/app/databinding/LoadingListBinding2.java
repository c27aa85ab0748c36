/*
 * Groups the views of a loading list layout as final fields set once in the constructor: a button,
 * a Lottie animation, a frame, a container, a progress bar, a RecyclerView and a text view.
 * Subclasses supply the views in constructor order, after the component, root and local field
 * count that go to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LoadingListBinding2 extends ViewDataBinding {
    
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView;
    public LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, LottieAnimationView animation, FrameLayout frame, ConstraintLayout container, ProgressBar progressBar, RecyclerView recycler, TextView textView) {
        // All seven fields are final, so each instance keeps the views it receives here for its
        // whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.animation = animation;
        this.frame = frame;
        this.container = container;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.textView = textView;
    }

}
