/*
 * Abstract binding for a history item. It holds a divider and two text views, plus a public
 * SearchHistory variable for binding logic to read. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    public org.sollador.android.model.response.SearchHistory searchHistory;

    public SearchHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View dividerView
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
