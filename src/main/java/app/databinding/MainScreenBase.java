/*
 * Stores the home screen's views for a concrete binding subclass, which locates them and passes
 * all seventeen to the constructor in declaration order. The error page is not a view but a nested
 * ButtonRowBinding, so its own views are reached through that binding. Alongside the content list
 * and shimmer, the fields cover the toolbar with its logo, profile image and subscription text,
 * three category texts and three navigation texts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/** The home screen (fragment_home): category bar, sections list, its shimmer and the error page. */
public abstract class MainScreenBase extends ViewDataBinding {
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView txtSubscription;
    @NonNull public final ImageView imgLogo;
    @NonNull public final ImageView imgProfile;
    @NonNull public final ButtonRowBinding layoutError;
    @NonNull public final FrameLayout lytContent;
    @NonNull public final CoordinatorLayout lytRoot;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView rvContents;
    /**
     * ShimmerFrameLayout is the container from the Facebook shimmer library; once started, it
     * animates a shine across its children.
     */
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final ConstraintLayout toolbar;
    @NonNull public final TextView txtCategory;
    @NonNull public final TextView txtSubCategory;
    @NonNull public final TextView txtChannel;
    @NonNull public final TextView txtNavGapKids;
    @NonNull public final TextView txtNavMovies;
    @NonNull public final TextView txtNavSeries;

    /**
     * Seven TextView and two ImageView parameters sit in fixed positions, so two of the same type
     * passed in the wrong order compile but land in the wrong fields. Callers of this constructor
     * must follow the declared order exactly.
     */
    public MainScreenBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
                          TextView txtSubscription, ImageView imgLogo, ImageView imgProfile, ButtonRowBinding layoutError,
                          FrameLayout lytContent, CoordinatorLayout lytRoot, ProgressBar progressBar,
                          RecyclerView rvContents, ShimmerFrameLayout shimmer, ConstraintLayout toolbar,
                          TextView txtCategory, TextView txtSubCategory, TextView txtChannel,
                          TextView txtNavGapKids, TextView txtNavMovies, TextView txtNavSeries) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.txtSubscription = txtSubscription;
        this.imgLogo = imgLogo;
        this.imgProfile = imgProfile;
        this.layoutError = layoutError;
        this.lytContent = lytContent;
        this.lytRoot = lytRoot;
        this.progressBar = progressBar;
        this.rvContents = rvContents;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.txtCategory = txtCategory;
        this.txtSubCategory = txtSubCategory;
        this.txtChannel = txtChannel;
        this.txtNavGapKids = txtNavGapKids;
        this.txtNavMovies = txtNavMovies;
        this.txtNavSeries = txtNavSeries;
    }
}
