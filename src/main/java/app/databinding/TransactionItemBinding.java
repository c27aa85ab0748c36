/*
 * Abstract holder for a transaction row with a card, a ConstraintLayout, title, date and price
 * text views and a divider, plus a bindable TransactionItem that a subclass uses for its values.
 * The constructor runs the base setup and then stores the six views a subclass resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.sollador.android.model.response.TransactionItem;

public abstract class TransactionItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;

    @Bindable
    public TransactionItem transaction;

    public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , ConstraintLayout rootLayout
            , TextView titleText
            , TextView dateText
            , TextView priceText
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.divider = divider;
    }
}
