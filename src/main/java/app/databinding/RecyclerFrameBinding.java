/*
 * Holds typed references to one layout's CheckedEmptyListBase header, frame container and recycler
 * list as final fields. A concrete subclass supplies these views through the constructor, which
 * forwards the root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {

    @NonNull
    public final CheckedEmptyListBase header;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView list;
    public RecyclerFrameBinding(Object dataBindingComponent, View root, int localFieldCount
        , CheckedEmptyListBase header
        , FrameLayout container
        , RecyclerView list
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.header = header;
        this.container = container;
        this.list = list;
    }

}
