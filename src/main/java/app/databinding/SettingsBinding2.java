/*
 * Abstract holder for a layout with a barrier, a floating action button, a button, a card, two
 * linear layouts, two seek bars, four custom spinners, a switch, eight text labels and five
 * dividers. A subclass resolves each view and passes all 26 to the constructor. The constructor
 * runs the base ViewDataBinding setup first, then stores each view in a final field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.sollador.android.util.customView.Spinner;

public abstract class SettingsBinding2 extends ViewDataBinding {

    /**
     * A ConstraintLayout helper that positions views relative to several others. It draws nothing
     * itself.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FloatingActionButton fabAction;
    @NonNull
    public final MaterialButton buttonDiscount;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final SeekBar seekBarFirst;
    @NonNull
    public final SeekBar seekBarSecond;
    /**
     * This Spinner is the app's own view class, not android.widget.Spinner.
     */
    @NonNull
    public final Spinner spinnerFirst;
    @NonNull
    public final Spinner spinnerSecond;
    @NonNull
    public final Spinner spinnerThird;
    @NonNull
    public final Spinner spinnerFourth;
    /**
     * This is android.widget.Switch, the framework switch, not an AppCompat or Material one.
     */
    @NonNull
    public final Switch switchEnabled;
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textLabel5;
    @NonNull
    public final TextView textLabel6;
    @NonNull
    public final TextView textLabel7;
    @NonNull
    public final TextView textLabel8;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;

    /**
     * Parameters arrive in this exact order. A subclass that passes two views of one type, such as
     * two TextViews, in swapped positions would compile but bind the wrong field.
     */
    public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , FloatingActionButton fabAction
            , MaterialButton buttonDiscount
            , CardView cardView
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , SeekBar seekBarFirst
            , SeekBar seekBarSecond
            , Spinner spinnerFirst
            , Spinner spinnerSecond
            , Spinner spinnerThird
            , Spinner spinnerFourth
            , Switch switchEnabled
            , TextView textLabel1
            , TextView textLabel2
            , TextView textLabel3
            , TextView textLabel4
            , TextView textLabel5
            , TextView textLabel6
            , TextView textLabel7
            , TextView textLabel8
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , View divider5
    ) {
        // The superclass call must come first. The final fields can only be assigned after it, and
        // each is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.fabAction = fabAction;
        this.buttonDiscount = buttonDiscount;
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.switchEnabled = switchEnabled;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }
}
