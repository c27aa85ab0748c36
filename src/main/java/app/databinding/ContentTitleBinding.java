/*
 * Base binding for a layout with one title TextView, stored by the constructor. It also holds a
 * bindable Content that the layout's expressions read; a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentTitleBinding extends ViewDataBinding {
    @Bindable
    public Content content;
    @NonNull
    public final TextView titleText;

    public ContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }
}
