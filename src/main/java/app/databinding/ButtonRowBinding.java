/*
 * Holds a button, a container and two text views of one row, and exposes the container and the
 * button a second time under the error-page names errorView and retryButton. Each pair points at
 * the very same object, so setting visibility or a listener through either name changes the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /** The error page itself (the container) and its retry button, as the screens name them. */
    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final MaterialButton retryButton;

    public ButtonRowBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton button
        , android.widget.LinearLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // There are no separate views behind the error names; they are assigned from the container
        // and button arguments.
        this.errorView = container;
        this.retryButton = button;
    }

}
