/*
 * Holds references to a progress bar, a recycler list, an image and a text, all set once in the
 * constructor. No variables are declared, so nothing in this class changes the views' state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView emptyText;

    /**
     * The argument order (image, progress bar, list, text) differs from the field order;
     * subclasses must follow the parameters.
     */
    public ProgressListBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, rootView, localFieldCount);

        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
