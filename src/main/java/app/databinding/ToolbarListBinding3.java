/*
 * Holds direct, final references to the downloads screen's views for a subclass to supply. It
 * binds no data and adds no behaviour beyond the ViewDataBinding it extends.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** The downloads screen (fragment_downloads): toolbar with back/home, the list, a retry button and the ad frame. */
public abstract class ToolbarListBinding3 extends ViewDataBinding {
    @NonNull public final MaterialButton retryButton;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    /**
     * This is the only field marked nullable, so code that uses it must check for null first.
     */
    @Nullable public final FrameLayout container;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;

    public ToolbarListBinding3(Object bindingComponent, View root, int localFieldCount, MaterialButton retryButton,
                               View topDivider, View bottomDivider, FrameLayout container,
                               ConstraintLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView,
                               Toolbar toolbar, TextView titleText) {
        // localFieldCount is the number of observable fields the subclass tracks. It goes to
        // ViewDataBinding unchanged, and this happens before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
