/*
 * Holds a list, a progress bar and a count text, stored exactly as given; the code that uses the
 * binding sets their state, since no bindable values are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginatedListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView countText;

    /**
     * localFieldCount passes straight to the base class.
     */
    public PaginatedListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progressBar, android.widget.TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progressBar = progressBar;
        this.countText = countText;
    }

}
