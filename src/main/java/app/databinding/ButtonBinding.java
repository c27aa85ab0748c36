/*
 * Holds typed references to one layout's button, its text label and two icon views as final
 * fields, so callers reach them without view lookups. A concrete subclass finds the views and
 * passes them to the constructor with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;
    public ButtonBinding(Object dataBindingComponent, View root, int localFieldCount
        , Button button
        , TextView label
        , ImageView leftIcon
        , ImageView rightIcon
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.label = label;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
