/*
 * Holds the image and text views of a list-empty layout for a subclass that finds them and passes
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgChecked;

    @NonNull
    public final TextView txtEmpty;

    /**
     * The subclass passes the two views already cast; the field count goes straight to
     * ViewDataBinding.
     */
    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgChecked, TextView txtEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.imgChecked = imgChecked;
        this.txtEmpty = txtEmpty;
    }
}
