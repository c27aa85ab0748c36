/*
 * Collects references to the views of a layout built from a card, a wrapping flex container, two
 * linear sections, title and subtitle texts, four material buttons and a floating add button. It
 * declares no bindable variables, so these fields are the whole interface: listeners and content
 * are set on the views through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FlexboxButtonsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CardView cardView;
    /**
     * FlexboxLayout places its children in rows that wrap onto a new line when the width runs out,
     * unlike the two LinearLayout sections.
     */
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final FloatingActionButton addButton;

    /**
     * Calls the ViewDataBinding constructor first, as Java requires, then fills each final field
     * once. The twelve view arguments come in a different order than the fields are declared.
     */
    public FlexboxButtonsBinding(Object bindingComponent, View rootView, int localFieldCount, FloatingActionButton addButton, MaterialButton firstButton, MaterialButton secondButton, CardView cardView, FlexboxLayout flexLayout, LinearLayout firstLayout, LinearLayout secondLayout, MaterialButton thirdButton, MaterialButton fourthButton, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);

        this.addButton = addButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        this.flexLayout = flexLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
