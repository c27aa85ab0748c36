/*
 * Exposes the views of a reward row and declares a bindable RewardListItem for the layout's
 * expressions to read. The views are two guidelines, an icon, a container, and title and amount
 * texts. The constructor forwards the root and field count to ViewDataBinding and stores the
 * views, leaving item unset.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.RewardListItem;

public abstract class RewardItemBinding6 extends ViewDataBinding {

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @Bindable
    public RewardListItem item;
    public RewardItemBinding6(Object dataBindingComponent, View root, int localFieldCount
        , Guideline startGuide
        , Guideline endGuide
        , ImageView icon
        , ConstraintLayout container
        , TextView titleText
        , TextView amountText
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.amountText = amountText;
    }

}
