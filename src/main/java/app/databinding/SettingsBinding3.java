/*
 * Declares the fields of a settings layout: header, content and footer containers, four
 * guidelines, three icons, a recycler view, a switch and five text views, plus a bindable Boolean
 * for the checked state. It is abstract, and its constructor only stores the views a subclass
 * passes in. TabsBinding2 holds one of these as an included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds seventeen view fields; binding passes and variable handling are left to a subclass.
 */
public abstract class SettingsBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Uses the platform Switch, not an AppCompat or Material switch.
     */
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;

    /**
     * A Boolean object rather than a primitive, so it can be null as well as true or false, and
     * code that unboxes it must check for null first.
     */
    @Bindable
    public Boolean checked;

    /**
     * The three trailing text parameters are AppCompatTextView and the last two plain TextView;
     * the parameter types have to match the views the subclass casts.
     */
    public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout
        , Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4
        , AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree
        , RecyclerView recyclerView, Switch toggleSwitch, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView labelText, TextView valueText, TextView hintText
    ) {
        // The local field count is passed straight through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        // The four guidelines share one type, so passing them in the wrong order still compiles
        // but stores the wrong guideline in each field.
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        // Every field is final and set once here, so they cannot be replaced later.
        this.hintText = hintText;
    }
}
