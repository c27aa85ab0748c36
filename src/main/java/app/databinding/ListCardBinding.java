/*
 * Base binding for a card layout that holds a title, a linear container and a RecyclerView. A
 * subclass resolves these views and passes them to the constructor, which keeps them so callers
 * can fill the list and set the title directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, LinearLayout container, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.card = card;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
