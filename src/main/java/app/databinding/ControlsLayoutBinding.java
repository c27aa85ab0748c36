/*
 * Base for a no-connection screen holding two buttons, a guideline, a background image, the root
 * layout and two message texts. It stores them by position and has no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ControlsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPrimary;

    @NonNull
    public final MaterialButton btnSecondary;

    /**
     * A ConstraintLayout Guideline is not drawn; other views are positioned against it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView txtCheckNetworkConnection;

    @NonNull
    public final AppCompatTextView txtNoInternet;

    /**
     * The two MaterialButtons and the two AppCompatTextViews are matched by position, so their
     * order here decides which field gets which view.
     */
    public ControlsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnPrimary, MaterialButton btnSecondary, Guideline guideline,
            AppCompatImageView imgBackground, ConstraintLayout rootLayout,
            AppCompatTextView txtCheckNetworkConnection, AppCompatTextView txtNoInternet) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.guideline = guideline;
        this.imgBackground = imgBackground;
        this.rootLayout = rootLayout;
        this.txtCheckNetworkConnection = txtCheckNetworkConnection;
        this.txtNoInternet = txtNoInternet;
    }
}
