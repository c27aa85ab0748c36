/*
 * Abstract holder for the views of an input card: a text field, a save button, a progress bar, an
 * error TextView, a hint TextView, the card and its ConstraintLayout. A subclass finds the views
 * and passes them to the constructor, which stores them in final fields. There are no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InputCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;

    /**
     * Parameter order differs from field order. errorText and hintText share a type, so swapping
     * them would still compile.
     */
    public InputCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveButton, MaterialCardView cardView, EditText inputField, ConstraintLayout rootLayout, ProgressBar loadingBar, TextView errorText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cardView = cardView;
        this.inputField = inputField;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
