/*
 * Holds the views of a form with two text entry fields (usernameField, passwordField), a checkbox,
 * error, hint and message texts, four material buttons, two progress buttons, and the layouts and
 * containers that group them. Three bindable values drive its state: a title, an enabled flag and
 * a loading flag. A subclass supplies the three setters, while isLoading reads the stored loading
 * flag back directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public abstract class LoginFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final EditText usernameField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ProgressiveButton firstProgressButton;
    @NonNull
    public final ProgressiveButton secondProgressButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton fourthButton;

    // variables
    @Bindable
    public String title;
    /**
     * Defaults to false until it is given a value.
     */
    @Bindable
    public boolean enabled;
    /**
     * Also false by default; isLoading returns exactly this field.
     */
    @Bindable
    public boolean loading;

    /**
     * Takes twenty-one arguments: the three the base constructor needs and eighteen views. The
     * views are assigned in parameter order, which does not match the field declaration order.
     */
    public LoginFormBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, ProgressiveButton firstProgressButton, ProgressiveButton secondProgressButton, MaterialButton thirdButton, MaterialButton fourthButton, CheckBox rememberCheckBox, EditText usernameField, EditText passwordField, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, TextView messageText, LinearLayout firstContainer, LinearLayout secondContainer, AppCompatTextView errorText, TextView hintText) {
        super(bindingComponent, rootView, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstProgressButton = firstProgressButton;
        this.secondProgressButton = secondProgressButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rememberCheckBox = rememberCheckBox;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.messageText = messageText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * Implemented by a subclass; isLoading only reflects a new value if the implementation also
     * stores it in the loading field.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Plain getter with no locking and no rebinding; it returns false until loading has been set
     * to true.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Takes a primitive, so unlike setTitle it can never receive null.
     */
    public abstract void setEnabled(boolean enabled);

    /**
     * Accepts null, so implementations must handle a form shown without a title.
     */
    public abstract void setTitle(@Nullable String title);

}
