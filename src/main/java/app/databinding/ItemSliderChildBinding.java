package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout/ variant of item_slider_child: res/ holds one item_slider_child, with the views of the layout-large one, so it binds as ItemSliderChildLargeBinding. */
public class ItemSliderChildBinding extends ItemSliderChildLargeBinding {
    public ItemSliderChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
