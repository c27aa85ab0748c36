/*
 * Base binding that stores a LinearLayout container, a ProgressBar and a RecyclerView and does
 * nothing else. It has no bindable variable, so the caller shows or hides the bar and fills the
 * list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list with its loading bar (the comments block of the content details, layout_content_details_comments). */
public abstract class RecyclerProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView) {
        // localFieldCount goes to ViewDataBinding; the three views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
