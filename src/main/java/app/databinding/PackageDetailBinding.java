/*
 * Groups the views of a package detail layout together with a bindable GetPackageResponse that the
 * layout can display. These include the logo and badge, name and price texts, a
 * TiltStrikeTextView, the discount views, dividers and nested layouts. The constructor forwards
 * rootView and the field count to ViewDataBinding, then stores each view; it never assigns
 * packageInfo.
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

public abstract class PackageDetailBinding extends ViewDataBinding {

    /**
     * Stored from its own parameter, separate from the rootView given to ViewDataBinding, so this
     * field need not be the binding's root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final ImageView discountIcon;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TiltStrikeTextView strikePrice;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @Bindable
    public GetPackageResponse packageInfo;
    public PackageDetailBinding(Object dataBindingComponent, View rootView, int localFieldCount
        , ConstraintLayout root
        , ImageView logo
        , ImageView badge
        , ConstraintLayout priceLayout
        , ConstraintLayout detailLayout
        , TextView nameText
        , TextView priceText
        , TextView oldPriceText
        , ImageView discountIcon
        , TextView discountText
        , TiltStrikeTextView strikePrice
        , View divider1
        , View divider2
        ) {
        // Only rootView reaches the base class; the root ConstraintLayout parameter is kept solely
        // in the field below.
        super(dataBindingComponent, rootView, localFieldCount);
        this.root = root;
        this.logo = logo;
        this.badge = badge;
        this.priceLayout = priceLayout;
        this.detailLayout = detailLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountIcon = discountIcon;
        this.discountText = discountText;
        this.strikePrice = strikePrice;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

}
