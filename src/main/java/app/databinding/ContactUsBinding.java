/*
 * Holds the views of a screen with a header, an input field with a clear icon, cancel and submit
 * buttons, a list, a progress bar and a toolbar as final fields. It also holds an included
 * ButtonRowBinding and a bindable Boolean for the loading state. A concrete subclass locates the
 * views, passes them in constructor order and implements the binding logic that ViewDataBinding
 * leaves abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.ImageView clearIcon;
    /**
     * A nested binding for an included layout rather than a view, so the included layout's views
     * and variables are reached through it.
     */
    @NonNull
    public final app.databinding.ButtonRowBinding toolbarInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * A boxed Boolean, so it can be null as well as true or false; ViewDataBinding.safeUnbox turns
     * null into false.
     */
    @Bindable
    public Boolean mShowLoading;

    /**
     * Sixteen positional parameters, several sharing a type (ConstraintLayout, LinearLayout,
     * TextView), so two of the same type passed in swapped order still compile and land in the
     * wrong fields.
     */
    public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.EditText inputField
        , android.widget.ImageView clearIcon
        , app.databinding.ButtonRowBinding toolbarInclude
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.LinearLayout actionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , android.widget.LinearLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , View divider
        ) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.toolbarInclude = toolbarInclude;
        this.headerLayout = headerLayout;
        this.actionsLayout = actionsLayout;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
