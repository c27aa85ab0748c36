/*
 * Base for an in-app message dialog holding an action button, a card root, two dividers, a
 * countdown group, a close button, a banner, a content layout, a progress bar and five text views.
 * The constructor stores each by position and has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogInAppMessageBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so hiding
     * it hides the whole countdown block together.
     */
    @NonNull
    public final Group layoutCountdown;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtBody;

    /**
     * Hours, minutes and seconds are three separate TextViews, so each one is written on its own.
     */
    @NonNull
    public final TextView txtHours;

    @NonNull
    public final TextView txtMinutes;

    @NonNull
    public final TextView txtSeconds;

    @NonNull
    public final TextView txtTitle;

    /**
     * Views are matched by position. The five TextViews (body, hours, minutes, seconds, title) and
     * the two dividers share types, so swapping them compiles but mislabels them.
     */
    public DialogInAppMessageBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnAction, CardView cvRoot, View divider1, View divider2, Group layoutCountdown,
            ImageButton btnClose, ImageView imgBanner, ConstraintLayout layoutContent, ProgressBar progressBar,
            TextView txtBody, TextView txtHours, TextView txtMinutes, TextView txtSeconds, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.cvRoot = cvRoot;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.layoutCountdown = layoutCountdown;
        this.btnClose = btnClose;
        this.imgBanner = imgBanner;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.txtBody = txtBody;
        this.txtHours = txtHours;
        this.txtMinutes = txtMinutes;
        this.txtSeconds = txtSeconds;
        this.txtTitle = txtTitle;
    }
}
