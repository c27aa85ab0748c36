/*
 * Abstract binding for a form layout with a text input. It holds two buttons, a TextInputLayout
 * with its TextInputEditText and three text views, all located and cast by a subclass and stored
 * unchanged by the constructor. It declares no variables, so reading the input or handling clicks
 * must be done by code that uses these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    public LoginFormBinding3(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton firstButton
            , com.google.android.material.button.MaterialButton secondButton
            , com.google.android.material.textfield.TextInputEditText inputEdit
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText) {
        // The superclass call comes first, then each view is stored in its final field.
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
