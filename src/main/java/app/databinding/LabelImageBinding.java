/*
 * Holds one image view and a String label marked @Bindable, which gives the label a generated
 * property id, for a concrete binding subclass; nothing here assigns the label.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @Bindable
    public String mLabel;

    public LabelImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }
}
