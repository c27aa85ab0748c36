/*
 * Abstract data-binding base that holds one non-null RecyclerView, supplied by the concrete
 * binding's constructor alongside the usual ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public IncludedHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
