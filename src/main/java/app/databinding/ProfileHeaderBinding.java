/*
 * Base binding for a list screen that stores fourteen references, one of which is a nested
 * ButtonRowBinding rather than a view. No variable is bindable and no binding logic runs here. The
 * caller or a subclass shows the list, the shimmer, the empty text or the included content through
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** The my-list screen (fragment_my_list): the list, its shimmer, the empty state and the error page. */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull public final MaterialButton button;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group, which applies a visibility change to all the views it references
     * at once.
     */
    @NonNull public final Group group;
    @NonNull public final AppCompatImageView startImage;
    @NonNull public final AppCompatImageView checkImage;
    /**
     * A binding of an included layout, not a View; its views are reached through its own fields.
     */
    @NonNull public final ButtonRowBinding includedContent;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final ConstraintLayout appbarLayout;
    @NonNull public final ConstraintLayout innerLayout;
    @NonNull public final RecyclerView recyclerView;
    /**
     * The shimmer library's container; starting and stopping its animation is not done here.
     */
    @NonNull public final ShimmerFrameLayout shimmerLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView emptyText;

    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button,
                                ConstraintLayout contentLayout, Group group, AppCompatImageView startImage,
                                AppCompatImageView checkImage, ButtonRowBinding includedContent,
                                FrameLayout frameContainer, ConstraintLayout appbarLayout,
                                ConstraintLayout innerLayout, RecyclerView recyclerView,
                                ShimmerFrameLayout shimmerLayout, Toolbar toolbar, TextView titleText,
                                TextView emptyText) {
        // localFieldCount goes to ViewDataBinding; the fourteen references are then stored in
        // parameter order without checks.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.group = group;
        this.startImage = startImage;
        this.checkImage = checkImage;
        this.includedContent = includedContent;
        this.frameContainer = frameContainer;
        this.appbarLayout = appbarLayout;
        this.innerLayout = innerLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
