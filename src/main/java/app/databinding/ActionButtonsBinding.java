/*
 * Holds typed references to the views of a layout with seventeen Material buttons, a LinearLayout,
 * a title TextView and a subtitle TextView, plus one bindable Boolean named enabled. The class is
 * abstract. A concrete subclass locates the views, passes them through the constructor, and
 * implements setEnabled to store the flag and apply it. Callers read the final view fields
 * directly after construction instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnFirst;
    @NonNull
    public final MaterialButton btnSixth;
    @NonNull
    public final MaterialButton btnNinth;
    /**
     * Starts as null. Unlike the view fields it is mutable, and the abstract setEnabled is the
     * declared way to change it.
     */
    @Bindable
    public Boolean enabled;
    @NonNull
    public final MaterialButton btnFifth;
    @NonNull
    public final MaterialButton btnThird;
    @NonNull
    public final MaterialButton btnSecond;
    @NonNull
    public final MaterialButton btnFourth;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton btnSeventh;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton btnEighth;
    @NonNull
    public final MaterialButton btnSixteenth;
    @NonNull
    public final MaterialButton btnFourteenth;
    @NonNull
    public final MaterialButton btnFifteenth;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final MaterialButton btnTenth;
    @NonNull
    public final MaterialButton btnSeventeenth;
    @NonNull
    public final MaterialButton btnThirteenth;
    @NonNull
    public final MaterialButton btnEleventh;
    @NonNull
    public final MaterialButton btnTwelfth;

    /**
     * Parameters arrive in ordinal button order, followed by the LinearLayout and the two
     * TextViews, which differs from the field declaration order. A subclass must pass the views in
     * exactly this sequence, because all seventeen buttons share one type and a swapped pair would
     * still compile.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnFirst, MaterialButton btnSecond, MaterialButton btnThird, MaterialButton btnFourth, MaterialButton btnFifth, MaterialButton btnSixth, MaterialButton btnSeventh, MaterialButton btnEighth, MaterialButton btnNinth, MaterialButton btnTenth, MaterialButton btnEleventh, MaterialButton btnTwelfth, MaterialButton btnThirteenth, MaterialButton btnFourteenth, MaterialButton btnFifteenth, MaterialButton btnSixteenth, MaterialButton btnSeventeenth, LinearLayout buttonsLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.btnEighth = btnEighth;
        this.btnNinth = btnNinth;
        this.btnTenth = btnTenth;
        this.btnEleventh = btnEleventh;
        this.btnTwelfth = btnTwelfth;
        this.btnThirteenth = btnThirteenth;
        this.btnFourteenth = btnFourteenth;
        this.btnFifteenth = btnFifteenth;
        this.btnSixteenth = btnSixteenth;
        this.btnSeventeenth = btnSeventeenth;
        this.buttonsLayout = buttonsLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }


    /**
     * Left to the subclass, which decides how the flag reaches the views. The parameter may be
     * null.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
}
