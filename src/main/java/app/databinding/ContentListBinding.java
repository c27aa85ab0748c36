/*
 * Base for a list screen holding a progress bar, a recycler view and a title text, stored by
 * position from the constructor with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * The views are stored in argument order: progress bar, recycler view, then title.
     */
    public ContentListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
