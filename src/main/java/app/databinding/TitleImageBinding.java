/*
 * Holds a title text, an icon, a container and a value text, stored as given so callers set each
 * view directly; no bindable values are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView valueText;

    /**
     * localFieldCount is forwarded to the base class unchanged, and the arguments are stored with
     * no null checks.
     */
    public TitleImageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText
        , android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.valueText = valueText;
    }

}
