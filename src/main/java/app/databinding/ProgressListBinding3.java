/*
 * Holds typed references to one layout's linear container, progress bar and recycler list as final
 * fields. A concrete subclass resolves the views and passes them to the constructor, which
 * forwards the root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView list;
    public ProgressListBinding3(Object dataBindingComponent, View root, int localFieldCount
        , LinearLayout container
        , ProgressBar progress
        , RecyclerView list
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.progress = progress;
        this.list = list;
    }

}
