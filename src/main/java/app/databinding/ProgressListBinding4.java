/*
 * Abstract binding that holds a progress bar and a RecyclerView from a list layout as final
 * fields. Its constructor passes the component, root and field count to ViewDataBinding, then
 * stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ProgressListBinding4(Object bindingComponent, View root, int localFieldCount
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
