/*
 * Base binding for a package offer layout. It has an image and a badge, title, price and duration
 * texts, and a discount block whose struck price is a TiltStrikeTextView. It also has two dividers
 * and two containers. All are kept as final fields set by the subclass constructor. A bindable
 * GetPackageResponse supplies the data the layout's expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.GetPackageResponse;
import org.sollador.android.util.customView.TiltStrikeTextView;

public abstract class PackageBinding2 extends ViewDataBinding {
    /**
     * Null until set. As a plain field, assigning it does not notify observers or schedule a
     * rebind.
     */
    @Bindable
    public GetPackageResponse packageResponse;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final ConstraintLayout discountContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView discountText;
    /**
     * Custom text view type, so a subclass must pass a TiltStrikeTextView here, not a plain
     * TextView.
     */
    @NonNull
    public final TiltStrikeTextView strikePrice;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;

    public PackageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView image, ImageView badge, ConstraintLayout priceContainer, ConstraintLayout discountContainer, TextView titleText, TextView priceText, TextView durationText, ImageView icon, TextView discountText, TiltStrikeTextView strikePrice, View divider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.image = image;
        this.badge = badge;
        this.priceContainer = priceContainer;
        this.discountContainer = discountContainer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.icon = icon;
        this.discountText = discountText;
        this.strikePrice = strikePrice;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }
}
