/*
 * Base binding for a points history row that stores twelve view references and a bindable point
 * field. It contains no binding logic, so writing the texts is left to a subclass or the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.sollador.android.model.response.lottery.Point;

/** One row of the lottery points history (item_list_lottery_history). */
public abstract class PointBindingBase extends ViewDataBinding {
    @NonNull public final MaterialCardView rootCard;
    @NonNull public final TextView typeText;
    @NonNull public final ConstraintLayout lytRoot;
    @NonNull public final TextView amountText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView sourceText;
    /**
     * The three dividers are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull public final View vDivider;
    @NonNull public final View vDivider2;
    @NonNull public final View vDivider3;

    @Bindable
    public Point point;

    public PointBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialCardView rootCard,
                            TextView typeText, ConstraintLayout lytRoot, TextView amountText, TextView titleText,
                            TextView descriptionText, TextView statusText, TextView dateText, TextView sourceText,
                            View vDivider, View vDivider2, View vDivider3) {
        // localFieldCount goes to ViewDataBinding, which uses it to size the observed-field table;
        // the views are then stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.rootCard = rootCard;
        this.typeText = typeText;
        this.lytRoot = lytRoot;
        this.amountText = amountText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
    }
}
