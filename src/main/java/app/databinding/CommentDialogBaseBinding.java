/*
 * Holds the fifteen views of a comment dialog as public final fields. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each view it is given.
 * Nothing here binds data or requests a rebind, because those are abstract methods of
 * ViewDataBinding that only a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public abstract class CommentDialogBaseBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null, but the constructor stores whatever it receives without
     * checking it.
     */
    @NonNull
    public final FloatingActionButton btnClose;

    @NonNull
    public final ProgressiveButton submitButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText usernameEditText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitNameText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final ConstraintLayout usernameLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ConstraintLayout lytContainer;

    @NonNull
    public final ConstraintLayout lytWrapper;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView txtReplyTo;

    @NonNull
    public final View divider;

    /**
     * Arguments map to fields by position. Swapping two of the same type, such as the two
     * EditTexts, the four ConstraintLayouts or the five TextViews, still compiles but wires the
     * wrong view to the field.
     */
    public CommentDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton btnClose, ProgressiveButton submitButton, EditText editText,
            EditText usernameEditText, RecyclerView recyclerView, TextView submitNameText, TextView usernameText,
            ConstraintLayout usernameLayout, ConstraintLayout inputLayout, ConstraintLayout lytContainer,
            ConstraintLayout lytWrapper, TextView titleText, TextView subtitleText, TextView txtReplyTo,
            View divider) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields; a subclass with
        // nothing observable passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.submitButton = submitButton;
        this.editText = editText;
        this.usernameEditText = usernameEditText;
        this.recyclerView = recyclerView;
        this.submitNameText = submitNameText;
        this.usernameText = usernameText;
        this.usernameLayout = usernameLayout;
        this.inputLayout = inputLayout;
        this.lytContainer = lytContainer;
        this.lytWrapper = lytWrapper;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.txtReplyTo = txtReplyTo;
        this.divider = divider;
    }
}
