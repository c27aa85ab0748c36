/*
 * Exposes the views of a layout with a recycler list, two material buttons and a progress bar
 * inside a root constraint layout. The fields are final and set once, and no bindable variables
 * are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the buttons first and the list last, an order that differs from the field
     * declarations. Each argument is stored as given after the base constructor has run.
     */
    public TwoButtonListBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
