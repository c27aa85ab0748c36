package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout/ variant of item_list_trailer: res/ holds one item_list_trailer, with the views of the layout-large one, so it binds as ContentPlayBinding. */
public class ItemListTrailerBinding extends ContentPlayBinding {
    public ItemListTrailerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
