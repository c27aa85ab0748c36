/*
 * Holds one layout's icon, container and label as final fields. A concrete subclass finds these
 * views and passes them to the constructor, which forwards the root view and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;
    public SimpleItemBinding(Object dataBindingComponent, View root, int localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView label
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

}
