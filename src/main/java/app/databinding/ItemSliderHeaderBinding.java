package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout/ variant of item_slider_header: res/ holds one item_slider_header, with the views of the layout-large one, so it binds as ItemSliderHeaderLargeBinding. */
public class ItemSliderHeaderBinding extends ItemSliderHeaderLargeBinding {
    public ItemSliderHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
