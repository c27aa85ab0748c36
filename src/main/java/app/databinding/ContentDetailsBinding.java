package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The layout/ variant of fragment_content_details: res/ holds one fragment_content_details, with the views of the layout-large-land one, so it binds as ContentDetailsBinding2. */
public class ContentDetailsBinding extends ContentDetailsBinding2 {
    public ContentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
