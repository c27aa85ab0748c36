/*
 * Abstract binding for an icon ImageView and a title TextView, plus a bindable label whose setter
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    public String mLabel;

    /**
     * Stores the two view references; the label is set later through setLabel.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setLabel(@Nullable String label);

}
