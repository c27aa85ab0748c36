/*
 * Holds the text view of a category row together with the category item bound to it, which
 * concrete subclasses fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.CategoryListItem;

abstract public class CategoryItemBinding extends ViewDataBinding {

    /**
     * Starts as null until a subclass setter assigns it. Being bindable, it can take part in
     * property change notifications.
     */
    @Bindable
    public CategoryListItem mCategoryItem;

    @NonNull
    public final TextView textView;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
